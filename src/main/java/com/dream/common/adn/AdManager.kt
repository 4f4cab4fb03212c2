/*
 * Every ad goes through one advertiser object. createAdvertiser builds it, and preInit stores the
 * ad configuration in AdnHelper and initialises the advertiser with its app id, so both must run
 * before any show call can display anything. Each show method asks AdnHelper.getCodeId for its
 * format's slot id. It stops early when that id is empty or no advertiser exists. Callbacks fire
 * from the advertiser's completion lambda, that is, after the ad has ended.
 */
package com.dream.common.adn

import adslot.AdSlotCode
import ads.AdTask
import ads.gromore.adn.GromoreAdnManager
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.dream.baselib.utils.DispatchSupplier
import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.common.api.model.AdLocationResponse

/**
 * Every ad the app shows goes through here to the ad SDK's stand-in. A format with no slot id
 * configured shows nothing, and the flow it gates goes on at once.
 */
object AdManager {

    /**
     * Null until createAdvertiser runs. While it is null, every show method does nothing, or lets
     * the gated flow go straight on.
     */
    private var advertiser: GromoreAdnManager? = null

    fun createAdvertiser() {
        // DispatchSupplier case 15 supplies the object; the cast throws ClassCastException if that
        // case yields another type.
        advertiser = DispatchSupplier(15).invoke() as GromoreAdnManager
    }

    fun preInit(context: Context) {
        // Stored before init because every later getCodeId call reads it from AdnHelper.
        AdnHelper.adLocation = DispatchSupplier(11).invoke() as AdLocationResponse
        // With no advertiser yet, init is skipped, but the configuration above is still stored.
        advertiser?.init(context, AdnHelper.adLocation!!.appId)
    }

    /** Whether the ad placement [key] is switched on: an app id is configured. */
    fun queryKeyState(key: String): Boolean {
        // Only the app id is checked, never the key, so every placement gets the same answer. It
        // is false before preInit, while adLocation is null.
        val ready = AdnHelper.adLocation?.appId?.isNotEmpty() == true
        AppConfig.debugLog("AdManager", "queryKeyState $key: $ready")
        return ready
    }

    /** An interstitial; [callback] hears it shown and closed. */
    fun showHalfScreenAd(key: String, activity: Activity, callback: AdCloseCallback?) {
        val codeId = AdnHelper.getCodeId(AdSlotCode.HALF_SCREEN, "")
        // With fallback "", an empty id means no slot. A missing configuration or an empty field
        // both return here without telling the callback.
        if (codeId.isEmpty() || advertiser == null) return
        // onAdShown and onAdClosed fire back to back after the ad has ended, not when it appears.
        advertiser!!.show(activity, codeId) {
            callback?.onAdShown()
            callback?.onAdClosed()
        }
    }

    /**
     * A full-screen ad; returns false when none can show, so the caller goes on itself. Else
     * [callback] hears true once it shows and false once it is gone.
     */
    fun showFullScreenAd(key: String, activity: Activity, callback: ResultCallback): Boolean {
        val codeId = AdnHelper.getCodeId(AdSlotCode.FULL_SCREEN, "")
        // On this false path the callback is never invoked.
        if (codeId.isEmpty() || advertiser == null) return false
        callback.onPrivacyResult(true)
        advertiser!!.show(activity, codeId) { callback.onPrivacyResult(false) }
        return true
    }

    /** A feed ad loaded into [container]; [callback] gets the loaded ad. */
    fun showInforStreamAd(key: String, activity: Activity, container: ViewGroup, callback: ((Any?) -> Unit)?) {
        // Posted to the app's main handler, so loading starts on a later loop pass. A null
        // callback becomes a no-op lambda. No slot id or advertiser check happens here.
        AppHandlerHolder.getHandler().post(AdTask(1, activity, container, callback ?: {}))
    }

    /** The rewarded video that gates [callback]'s next screen: shown, closed, then the screen opens. */
    fun showMotivationalVideoAd(key: String, activity: Activity, callback: AdCloseCallback) {
        val codeId = AdnHelper.getCodeId(AdSlotCode.MOTIVATIONAL_VIDEO, "")
        // No slot or no advertiser: the gated screen opens at once, without onAdShown or
        // onAdClosed.
        if (codeId.isEmpty() || advertiser == null) {
            callback.openNextScreen()
            return
        }
        // All three fire in this order once the ad ends, so openNextScreen always comes after
        // onAdClosed.
        advertiser!!.show(activity, codeId) {
            callback.onAdShown()
            callback.onAdClosed()
            callback.openNextScreen()
        }
    }
}
