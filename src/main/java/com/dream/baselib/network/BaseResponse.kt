/*
 * Models the service's code, message and data envelope, and turns a Retrofit call into exactly one
 * of two callbacks.
 */
package com.dream.baselib.network

/** Envelope of the maker's service answers. */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)

/**
 * Asks the service through [call]: the data of a good answer goes to [onLoaded]; the message of
 * a failed answer, or of the error thrown, goes to [onFailed].
 */
suspend fun <T> requestData(
    call: suspend () -> retrofit2.Response<BaseResponse<T>>,
    onLoaded: (T) -> Any?,
    onFailed: (String) -> Any?
) {
    try {
        val response = call()
        val data = response.body()?.data
        // Only an HTTP 2xx with non-null data counts as loaded; a 2xx whose data is null goes to
        // onFailed with the body's msg.
        if (response.isSuccessful && data != null) {
            onLoaded(data)
        } else {
            onFailed(response.body()?.msg ?: response.message())
        }
    } catch (e: Exception) {
        onFailed(e.message ?: e.toString())
    }
}
