/*
 * Gives a view-model lookup the activity's default factory, read from the activity again on each
 * invoke call.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityProviderFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
