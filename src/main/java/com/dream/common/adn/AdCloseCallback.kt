/*
 * AdManager calls only openNextScreen when no ad can show.
 */
package com.dream.common.adn

/** What a rewarded-video gate reports: shown, closed, then the screen it guards may open. */
interface AdCloseCallback {
    fun onAdShown()
    fun onAdClosed()
    fun openNextScreen()
}
