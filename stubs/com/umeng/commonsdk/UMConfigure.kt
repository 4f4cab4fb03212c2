// Stand-in for UMeng analytics' UMConfigure (com.umeng.umsdk:common, com.umeng.commonsdk.UMConfigure):
// sends nothing, only keeps what it was told.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    /** As last set by setLogEnabled. */
    var isDebugLog = false
        private set

    var appKey: String? = null
        private set

    var channel: String? = null
        private set

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        isDebugLog = enabled
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
        this.appKey = appKey
        this.channel = channel
    }
}
