// Stand-in for AndroidAutoSize's AutoSize (me.jessyan:autosize, me.jessyan.autosize.AutoSize): screen
// adaptation is not done.
package me.jessyan.autosize

import android.content.Context

object AutoSize {
    @JvmStatic
    fun initCompatMultiProcess(context: Context) {
    }
}
