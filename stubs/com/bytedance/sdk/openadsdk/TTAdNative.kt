// Stand-in for the Pangle/CSJ ad SDK's TTAdNative (com.bytedance.sdk.openadsdk.TTAdNative): every
// request is filled on the main thread with stand-in ads.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class TTAdNative internal constructor(private val context: Context) {

    /** Answers onFeedAdLoad with adSlot.adCount stand-in ads (at least one). */
    fun loadFeedAd(adSlot: AdSlot, listener: FeedAdListener) {
        // onError never fires here, while the SDK calls it when a request fails or gets no fill.
        Handler(Looper.getMainLooper()).post {
            listener.onFeedAdLoad(List(maxOf(adSlot.adCount, 1)) { TTFeedAd(context) })
        }
    }

    interface FeedAdListener {
        fun onError(code: Int, message: String?)

        fun onFeedAdLoad(ads: List<TTFeedAd>?)
    }
}
