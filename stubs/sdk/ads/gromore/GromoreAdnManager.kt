// Stand-in for the ad mediation helper's screen facts (sdk.ads.gromore.GromoreAdnManager): the ad
// size a feed request asks for.
package sdk.ads.gromore

import android.content.res.Resources

object GromoreAdnManager {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
