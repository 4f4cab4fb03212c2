/*
 * AdManager.showFullScreenAd calls it with true just before show, and with false from the ad's
 * completion.
 */
package com.dream.common.adn

/** What a full-screen ad reports: true while it is showing, false once it is gone. */
interface ResultCallback {
    fun onPrivacyResult(agreed: Boolean)
}
