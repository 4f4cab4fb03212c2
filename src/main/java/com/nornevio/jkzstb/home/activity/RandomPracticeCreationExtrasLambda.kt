/*
 * Picks CreationExtras as PracticeCreationExtrasLambda does: the producer's non-null result if
 * there is one, else the activity defaults.
 */
package com.nornevio.jkzstb.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RandomPracticeCreationExtrasLambda(
    private val extrasProducer: (Function0<CreationExtras?>)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
