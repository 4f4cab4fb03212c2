/*
 * Hands the given activity's default ViewModel factory to callers that take a zero-argument
 * function.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
