/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read on each call.
 */
package com.nornevio.jkzstb.car.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
