// Stand-in for XPopup's entry class (com.lxj:xpopup, com.lxj.xpopup.XPopup) and its Builder.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup private constructor() {

    /**
     * Collects the settings, then hands them to a custom popup in asCustom.
     */
    class Builder(val context: Context) {

        val popupInfo = PopupInfo()

        fun isDestroyOnDismiss(isDestroyOnDismiss: Boolean): Builder {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
