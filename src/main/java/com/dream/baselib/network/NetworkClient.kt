/*
 * Builds and caches Retrofit instances that share the interceptors given to init: one default
 * service plus any number of named hosts. A system property can replace each base URL.
 */
package com.dream.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the app's own service (init) and one per named host (register).
 * The system property "jkzstb.server.<name>" ("default" for init's base URL) replaces a URL the
 * code names, so runs and tests point the app at servers on this machine.
 */
object NetworkClient {

    lateinit var retrofit: Retrofit

    private val services = HashMap<String, Retrofit>()

    private var interceptors: List<okhttp3.Interceptor> = emptyList()

    fun init(debug: Boolean?, configure: (NetworkConfig) -> Any?) {
        val config = NetworkConfig()
        configure(config)
        // register reads these interceptors too, so init must run first or registered clients get
        // none.
        interceptors = config.okHttpInterceptors
        retrofit = build(debug, urlFor("default", config.baseUrl))
    }

    fun register(debug: Boolean?, name: String, baseUrl: String) {
        services[name] = build(debug, urlFor(name, baseUrl))
    }

    /** The Retrofit registered under [name]. */
    fun get(name: String): Retrofit = services[name] ?: retrofit

    /**
     * An empty property counts as unset, so the URL named in code is kept.
     */
    private fun urlFor(name: String, url: String): String =
        System.getProperty("jkzstb.server.$name")?.takeIf { it.isNotEmpty() } ?: url

    private fun build(debug: Boolean?, baseUrl: String): Retrofit {
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
        }.build()
        // Retrofit requires the base URL to end in '/'; otherwise baseUrl throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
