/*
 * Shows a centred two-button popup that a back press or an outside tap cannot dismiss, so the user
 * has to pick one of the buttons. Each button is bound to a HomeCallbacks built from this dialog
 * and a kind number: 1 for tvCancel and 0 for tvSetting. The caller supplies the ItemClickListener
 * through setOnItemClickListener before showing the dialog.
 */
package com.nornevio.jkzstb.home.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.ui.reset.HomeCallbacks
import com.nornevio.jkzstb.home.activity.HomeCallbacks.ItemClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.jkzstb.R
import extensions.onClick

class ResetDialog(context: Context) : CenterPopupView(context) {

    var mContext: Activity? = null
    lateinit var mOnItemClickListener: ItemClickListener

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reset
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun onCreate() {
        // Both flags are switched off here in onCreate, so they override whatever popupInfo the
        // dialog was shown with.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSetting = findViewById<TextView>(R.id.tvSetting)
        // Cancel only closes; setting clears this licence and subject (HomeCallbacks kind 0).
        // mOnItemClickListener must be set before either tap, or the lateinit listener throws
        // UninitializedPropertyAccessException.
        tvCancel.onClick(HomeCallbacks(this, 1))
        tvSetting.onClick(HomeCallbacks(this, 0))
    }

    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
