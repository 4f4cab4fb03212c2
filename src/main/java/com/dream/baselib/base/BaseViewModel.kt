/*
 * Base view model that only adds a log tag holding the concrete class name.
 */
package com.dream.baselib.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
open class BaseViewModel : ViewModel() {
    val TAG: String = javaClass.simpleName
}
