/*
 * Collects the base URL and OkHttp interceptors that the configure lambda fills in.
 */
package com.dream.baselib.network

import okhttp3.Interceptor

/** Settings the app gives NetworkClient.init. */
class NetworkConfig {
    var baseUrl: String = ""
    var okHttpInterceptors: List<Interceptor> = emptyList()
}
