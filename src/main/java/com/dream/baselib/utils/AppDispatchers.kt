/*
 * Names the dispatcher that background coroutines use, as a field Java can read directly.
 */
package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the app's background work. */
object AppDispatchers {
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
