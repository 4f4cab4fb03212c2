/*
 * Receives the privacy result for a SplashActivity: a refusal goes straight to navigateToNext,
 * while agreement only cancels the activity's progress job, which must already be assigned.
 */
package com.nornevio.jkzstb.splash.ui

import com.dream.common.adn.ResultCallback

class PrivacyCallback(
    val splashActivity: SplashActivity
) : ResultCallback {
    override fun onPrivacyResult(agreed: Boolean) {
        if (!agreed) {
            splashActivity.navigateToNext()
        } else {
            splashActivity.progressJob.cancel()
        }
    }
}
