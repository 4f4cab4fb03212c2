/*
 * Maps an AdSlotCode to the matching field of the AdLocationResponse that AdManager.preInit stores
 * here. Any code not listed falls to inforStream.
 */
package com.dream.common.adn

import adslot.AdSlotCode
import com.dream.common.api.model.AdLocationResponse

/** Picks the slot id of an ad format from the ad configuration. */
object AdnHelper {

    var adLocation: AdLocationResponse? = null

    /** The slot id of [code] (an AdSlotCode), or [fallback] when none is configured. */
    fun getCodeId(code: Int, fallback: String): String {
        // Until a configuration is stored, every code returns fallback.
        val location = adLocation ?: return fallback
        val id = when (code) {
            AdSlotCode.FULL_SCREEN -> location.fullScreen
            AdSlotCode.HALF_SCREEN -> location.halfScreen
            AdSlotCode.MOTIVATIONAL_VIDEO -> location.motivationalVideo
            AdSlotCode.BANNER -> location.banner
            else -> location.inforStream
        }
        // An empty configured id also yields fallback. For example, halfScreen "" with fallback ""
        // gives "", which AdManager treats as no slot.
        return id.ifEmpty { fallback }
    }
}
