/*
 * Shares the Application, one main-thread Handler and a supervisor coroutine context. runTask
 * posts work to that handler and, when asked, first checks the stored privacy consent.
 */
package com.dream.baselib.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dream.common.AdCompletionCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Holds the application, the main-thread handler and the context of app-wide coroutines. */
object AppHandlerHolder {

    /**
     * setApplication must run before getContext, or reading this lateinit throws.
     */
    private lateinit var application: Application

    private val handler = Handler(Looper.getMainLooper())

    /**
     * With a SupervisorJob a failing child does not cancel its siblings, and uncaught failures are
     * logged instead of crashing.
     */
    val scopeContext: CoroutineContext = SupervisorJob() + CoroutineExceptionHandler { _, e ->
        Log.e("AppHandlerHolder", "coroutine failed", e)
    }

    fun setApplication(app: Application) {
        application = app
    }

    fun getContext(): Context = application

    fun getHandler(): Handler = handler

    /**
     * Posts [continueCallback] to the main thread; with [checkAuth] only once the privacy consent
     * is stored.
     */
    fun runTask(checkAuth: Boolean, continueCallback: () -> Unit) {
        // Consent is read from LogUtils; while its MMKV store is not set, the default false drops
        // the task silently.
        if (checkAuth && !LogUtils.getBoolean("privacy_agreed", false)) return
        handler.post { continueCallback() }
    }

    /**
     * Tells [callback] on the main thread that the start-up ad work is done; it counts as ready
     * while [retries] are left.
     */
    fun startSplashTask(checkAuth: Boolean, callback: AdCompletionCallback, retries: Int) {
        runTask(checkAuth) { callback.onAdComplete(retries > 0) }
    }
}
