// Stand-in for the Pangle/CSJ ad SDK's TTAdManager (com.bytedance.sdk.openadsdk.TTAdManager).
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdManager internal constructor() {

    fun createAdNative(context: Context): TTAdNative = TTAdNative(context)
}
