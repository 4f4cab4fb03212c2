// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, com.lxj.xpopup.core.CenterPopupView): a
// popup in the middle of the screen.
package com.lxj.xpopup.core

import android.content.Context

/**
 * Centred, and at most 80% of the screen width, as XPopup sizes a centre popup.
 */
open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
