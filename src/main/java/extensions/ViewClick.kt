/*
 * Adds a debounced click extension for views: the interval constant and the timestamp each
 * listener captures stop quick repeat taps from running an action twice.
 */
package extensions

import android.os.SystemClock
import android.view.View

/** Clicks on the same view closer together than this are dropped. */
const val CLICK_INTERVAL_MS = 500L

/**
 * Sets [block] as this view's click listener; a click that follows the last handled one within
 * [CLICK_INTERVAL_MS] is ignored, so a double tap runs the action once.
 */
fun View.onClick(block: (View) -> Any?) {
    // This variable is captured once per onClick call, so each view keeps its own last time; -1
    // means no click has been handled yet, so the first click always runs.
    var lastClick = -1L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick >= 0 && now - lastClick < CLICK_INTERVAL_MS) return@setOnClickListener
        lastClick = now
        block(view)
    }
}
