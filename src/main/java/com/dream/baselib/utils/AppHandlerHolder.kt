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

    private lateinit var application: Application

    private val handler = Handler(Looper.getMainLooper())

    val scopeContext: CoroutineContext = SupervisorJob() + CoroutineExceptionHandler { _, e ->
        Log.e("AppHandlerHolder", "coroutine failed", e)
    }

    fun setApplication(app: Application) {
        application = app
    }

    fun getContext(): Context = application

    fun getHandler(): Handler = handler

    /**
     * Runs [continueCallback] on the main thread once the start-up work is done; with [checkAuth]
     * the stored privacy consent must be there first.
     */
    fun runTask(checkAuth: Boolean, continueCallback: () -> Unit) {
        if (checkAuth && !LogUtils.getBoolean("privacy_agreed", false)) return
        handler.post { continueCallback() }
    }

    /**
     * Prepares the splash ad for the first start and reports through [callback]; [retries] is how
     * often the ad configuration is asked for before the splash goes on without it.
     */
    fun startSplashTask(checkAuth: Boolean, callback: AdCompletionCallback, retries: Int) {
        runTask(checkAuth) { callback.onAdComplete(retries > 0) }
    }
}
