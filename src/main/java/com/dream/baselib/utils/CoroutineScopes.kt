package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Builds the app's coroutine scopes. */
object CoroutineScopes {
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
