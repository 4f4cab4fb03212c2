package com.bumptech.glide

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The app's log switch and log calls, and its start-up flags. */
object oOOoou15foOOooucb5u15f_2 {

    /** Debug build flag, read from R.bool.tb_debug_mode at start. */
    @JvmField
    var `oOoooĚoOoooюĚ`: Boolean? = null

    /** Whether logs are written. */
    @JvmField
    var `oOooOęoOooOၑę`: Boolean? = null

    /** Set once App's init steps have all run. */
    @JvmField
    var `oOoOŞoOoO๓Ş`: Boolean = false

    /** Context of work posted to the main thread. */
    fun `oOoooĚoOoooюĚ`(): CoroutineContext = Dispatchers.Main

    fun `O00ooťO00ooӂť`(tag: String, message: String) {
        if (oOooOęoOooOၑę == true) Logger.t(tag).d(message)
    }

    fun `O000oŠO000o͗Š`(message: String) {
        if (oOooOęoOooOၑę == true) Logger.i(message)
    }

    fun `O0o00ŬO0o00̹Ŭ`(message: String, e: Throwable) {
        Logger.e(e, message)
    }
}
