package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every request to the app's service as coming from this app. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
