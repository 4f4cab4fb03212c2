/*
 * Holds the start-up flags and routes logging through Logger behind a switch.
 */
package com.dream.baselib.utils

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The app's log switch and log calls, and its start-up flags. */
object AppConfig {

    /** Debug build flag, read from R.bool.tb_debug_mode at start. */
    @JvmField
    var debugMode: Boolean? = null

    /** Whether logs are written. */
    @JvmField
    var logEnabled: Boolean? = null

    /** Set once App's init steps have all run. */
    @JvmField
    var initDone: Boolean = false

    /** Context of work posted to the main thread. */
    fun mainContext(): CoroutineContext = Dispatchers.Main

    /**
     * Logs only when logEnabled is true; null, its value before start-up sets it, counts as off.
     */
    fun debugLog(tag: String, message: String) {
        // t sets the tag for this one log call only.
        if (logEnabled == true) Logger.t(tag).d(message)
    }

    fun infoLog(message: String) {
        if (logEnabled == true) Logger.i(message)
    }

    /**
     * Errors are logged whatever logEnabled says.
     */
    fun errorLog(message: String, e: Throwable) {
        Logger.e(e, message)
    }
}
