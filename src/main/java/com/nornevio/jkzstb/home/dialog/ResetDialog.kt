package com.nornevio.jkzstb.home.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.ui.reset.ItemClickListener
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
        // Both flags are switched off here, whereas the subject dialog switches the same flags on.
        popupInfo.oOooOęoOooOၑę = false
        popupInfo.oOoooĚoOoooюĚ = false
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSetting = findViewById<TextView>(R.id.tvSetting)
        tvCancel.onClick {
            // Cancel reports DEFAULT_VALUE (0) and setting reports 1. setOnItemClickListener must
            // be called before either tap, or the lateinit listener throws
            // UninitializedPropertyAccessException.
            mOnItemClickListener.onItemClick(DEFAULT_VALUE)
        }
        tvSetting.onClick {
            mOnItemClickListener.onItemClick(1)
        }
    }

    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
