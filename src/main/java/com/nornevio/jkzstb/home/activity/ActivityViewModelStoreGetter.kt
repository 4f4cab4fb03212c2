/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * on each call.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter( private val mActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = mActivity.viewModelStore
}
