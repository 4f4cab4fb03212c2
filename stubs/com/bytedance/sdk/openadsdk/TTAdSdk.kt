// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk.TTAdSdk): no network,
// no real ads.
package com.bytedance.sdk.openadsdk

object TTAdSdk {
    private val adManager = TTAdManager()

    @JvmStatic
    fun getAdManager(): TTAdManager = adManager
}
