package com.dream.common.api.model

/** The addresses of the app's user agreement and privacy policy, as the maker's service sends them. */
data class PolicyLinksResponse(
    val userAgreement: String = "",
    val privacyPolicy: String = ""
)
