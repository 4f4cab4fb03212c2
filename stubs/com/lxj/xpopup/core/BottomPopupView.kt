// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, com.lxj.xpopup.core.BottomPopupView): a
// popup along the bottom edge of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/**
 * Full width, at the bottom of the overlay.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun popupLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
}
