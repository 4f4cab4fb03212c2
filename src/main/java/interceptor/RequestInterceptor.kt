/*
 * An OkHttp interceptor that rebuilds each outgoing request with its Accept header replaced by
 * application/json and then passes it down the chain.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the app's service for JSON on every request. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
