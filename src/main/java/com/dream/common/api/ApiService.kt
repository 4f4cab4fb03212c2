/*
 * A Retrofit interface whose suspend call returns the raw Response, so the caller must check the
 * HTTP status and body itself.
 */
package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.PolicyLinksResponse
import retrofit2.Response
import retrofit2.http.GET

/** The maker's service, built by App from NetworkClient.retrofit. */
interface ApiService {
    /**
     * The leading slash resolves against the base URL's host root, dropping any path that the base
     * URL has.
     */
    @GET("/resource/app/policy-links")
    suspend fun getPolicyLinks(): Response<BaseResponse<PolicyLinksResponse>>
}
