// Stand-in for the Pangle/CSJ ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk.TTFeedAd): a feed ad
// whose view is empty.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.view.View

class TTFeedAd internal constructor(context: Context) {
    // No height: a plain View would fill a wrap_content container and push the screen's content out.
    private val adView: View = View(context).apply {
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    fun getAdView(): View = adView
}
