/*
 * Builds one ApiService2 proxy per repository from the shared NetworkClient Retrofit instance.
 */
package com.nornevio.jkzstb.splash.repo

import app.api.ApiService2
import com.dream.baselib.network.NetworkClient

/** The splash's access to the app's service. */
class SplashRepository {
    val apiService: ApiService2 = NetworkClient.retrofit.create(ApiService2::class.java)
}
