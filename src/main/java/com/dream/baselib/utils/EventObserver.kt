/*
 * Adapts a no-argument action to a Boolean LiveData observer; false values are ignored, so only
 * true posts run it.
 */
package com.dream.baselib.utils

import androidx.lifecycle.Observer

/** Runs [action] for each event that comes true; [type] tells the foreground (0) and background (1) observers apart. */
class EventObserver(private val action: () -> Any?, private val type: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) action()
    }
}
