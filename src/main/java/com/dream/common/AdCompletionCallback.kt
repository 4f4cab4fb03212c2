package com.dream.common

import android.app.Activity
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2

/** Hears that the start-up ad work is done; [activity] is the screen waiting for it, if any. */
class AdCompletionCallback(private val activity: Activity?) {
    fun onAdComplete(ready: Boolean) {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("AdCompletionCallback", "ads ready: $ready, waiting: ${activity != null}")
    }
}
