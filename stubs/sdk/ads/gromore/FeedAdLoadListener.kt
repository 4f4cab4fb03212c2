// Stand-in for the ad mediation helper's feed listener (sdk.ads.gromore.FeedAdLoadListener): puts
// the loaded feed ad's view into the container and hands the ad to the caller.
package sdk.ads.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener(
    private val activity: Activity,
    private val container: ViewGroup,
    private val onLoaded: (Any?) -> Unit
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        onLoaded(null)
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        val ad = ads?.firstOrNull()
        if (ad == null || activity.isFinishing) {
            onLoaded(null)
            return
        }
        container.removeAllViews()
        ad.getAdView()?.let { container.addView(it) }
        onLoaded(ad)
    }
}
