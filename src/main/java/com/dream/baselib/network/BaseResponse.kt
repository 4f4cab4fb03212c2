package com.dream.baselib.network

/** Envelope of the maker's service answers. */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
