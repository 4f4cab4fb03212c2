package com.dream.common.api.model

/** The ad slot ids of each format, from the stored configuration or the manifest. */
data class AdLocationResponse(
    val appId: String,
    val banner: String,
    val inforStream: String,
    val splash: String,
    val fullScreen: String,
    val halfScreen: String,
    val tabHalfScreen: String,
    val intervalHalfScreen: String,
    val motivationalVideo: String
)
