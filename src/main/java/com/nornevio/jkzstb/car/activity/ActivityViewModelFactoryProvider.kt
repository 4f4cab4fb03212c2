/*
 * Wraps an activity as a no-argument function that returns its default ViewModelProvider.Factory,
 * read afresh on each call.
 */
package com.nornevio.jkzstb.car.activity

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
