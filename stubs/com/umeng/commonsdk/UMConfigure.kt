// Stand-in for UMeng analytics' UMConfigure (com.umeng.umsdk:common, com.umeng.commonsdk.UMConfigure):
// sends nothing, only keeps what it was told.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    /** As last set by setLogEnabled. */
    @JvmStatic
    var isDebugLog = false
        private set

    var appKey: String? = null
        private set

    var channel: String? = null
        private set

    var isPreInit = false
        private set

    var isInit = false
        private set

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        isDebugLog = enabled
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
        this.appKey = appKey
        this.channel = channel
        isPreInit = true
    }

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        isInit = true
    }
}
