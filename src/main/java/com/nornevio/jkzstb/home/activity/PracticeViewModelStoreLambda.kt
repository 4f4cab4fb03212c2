package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore for its viewModels() delegate.
 */
class PracticeViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read on every call rather than captured, so constructing this never touches the store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
