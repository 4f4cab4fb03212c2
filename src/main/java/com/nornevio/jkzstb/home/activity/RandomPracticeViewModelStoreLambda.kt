/*
 * Returns the activity's viewModelStore, so view models created through it live as long as the
 * activity.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RandomPracticeViewModelStoreLambda (
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
