/*
 * Shared state between the splash and UninstallRetainActivity. handleIntent must run first,
 * storing the retain flag and the next-screen builder; openNext later uses both.
 */
package com.dream.common.manager

import android.app.Activity
import android.content.Intent

/**
 * Uninstall-retain decision of the splash: a start whose intent carries [EXTRA_RETAIN] (the
 * launcher's uninstall shortcut) goes to the retain screen first, which then continues to the
 * screen the splash would have opened.
 */
object ItemClickListener {

    /** Boolean extra of the launch intent that asks for the retain screen. */
    const val EXTRA_RETAIN = "uninstall_retain"

    /** Set by [handleIntent]: the splash opens the retain screen instead of the next one. */
    var shouldRetain = false

    /** Builds the intent of the screen after the splash from a context (DispatchFunction1 case 8/9). */
    private var nextIntent: ((Any?) -> Any?)? = null

    /** Reads the launch [intent] and keeps [next] for the retain screen's way on. */
    fun handleIntent(intent: Intent?, next: (Any?) -> Any?) {
        // A null intent or a missing extra both give false, so a normal start clears a flag left
        // from an earlier start.
        shouldRetain = intent?.getBooleanExtra(EXTRA_RETAIN, false) == true
        // Kept even when shouldRetain is false; each call replaces the builder from the previous
        // one.
        nextIntent = next
    }

    /** Opens the screen the splash would have opened; the retain request is used up. */
    fun openNext(activity: Activity) {
        // The flag is cleared first, so it ends up false even when nothing opens. Nothing starts
        // if handleIntent never ran or the builder returns something other than an Intent.
        shouldRetain = false
        // Opened as the splash opens it: SelectActivity requires its "toType" extra.
        (nextIntent?.invoke(activity) as? Intent)?.let { activity.startActivity(it.putExtra("toType", "splash")) }
    }
}
