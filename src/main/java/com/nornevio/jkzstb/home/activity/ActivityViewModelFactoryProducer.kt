/*
 * Returns the activity's default view-model factory on each call; WrongAnswersActivity passes it
 * to ViewModelLazy as the factory producer.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    private val activity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
