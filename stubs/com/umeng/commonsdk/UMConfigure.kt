// Stand-in for UMeng analytics' UMConfigure (com.umeng.umsdk:common, com.umeng.commonsdk.UMConfigure):
// collects and sends nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
    }
}
