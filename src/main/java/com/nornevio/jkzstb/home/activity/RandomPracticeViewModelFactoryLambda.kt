/*
 * Gives a view-model delegate the activity's defaultViewModelProviderFactory, read again on every
 * call.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RandomPracticeViewModelFactoryLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
