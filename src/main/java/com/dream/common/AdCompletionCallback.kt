/*
 * Only logs the outcome: whether ads are ready, and whether a waiting screen was passed in. The
 * activity itself is never otherwise used.
 */
package com.dream.common

import android.app.Activity
import com.dream.baselib.utils.AppConfig

/** Hears that the start-up ad work is done; [activity] is the screen waiting for it, if any. */
class AdCompletionCallback(private val activity: Activity?) {
    fun onAdComplete(ready: Boolean) {
        AppConfig.debugLog("AdCompletionCallback", "ads ready: $ready, waiting: ${activity != null}")
    }
}
