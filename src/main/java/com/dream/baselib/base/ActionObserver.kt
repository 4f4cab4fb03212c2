/*
 * Adapts a plain one-argument function to a LiveData Observer, so a lambda can observe values of
 * any type.
 */
package com.dream.baselib.base

import androidx.lifecycle.Observer

/** Hands each value a LiveData delivers to [action]; [type] names the observing site. */
class ActionObserver(val type: Int, private val action: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
