// Stand-in for AndroidAutoSize's AutoSize (me.jessyan:autosize, me.jessyan.autosize.AutoSize): screen
// adaptation is not done, only its start is noted.
package me.jessyan.autosize

import android.content.Context

object AutoSize {
    var isInitialized = false
        private set

    @JvmStatic
    fun initCompatMultiProcess(context: Context) {
        isInitialized = true
    }
}
