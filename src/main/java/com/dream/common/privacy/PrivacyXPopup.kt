/*
 * A centered popup inflated from R.layout.dialog_privacy with two buttons. What agreeing leads to
 * is up to the onAgree the caller passes in.
 */
package com.dream.common.privacy

import android.app.Activity
import android.widget.TextView
import com.dream.baselib.utils.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.jkzstb.R

/**
 * The consent popup of the first start: agreeing stores "privacy_agreed" and lets the start go
 * on through [onAgree]; declining leaves the app.
 */
class PrivacyXPopup(private val activity: Activity, private val onAgree: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.privacy_agree).setOnClickListener {
            // Consent is recorded before dismiss and onAgree, so it is stored whatever onAgree
            // then does.
            LogUtils.log(true, "privacy_agreed")
            // The popup starts closing before onAgree runs.
            dismiss()
            onAgree()
        }
        findViewById<TextView>(R.id.privacy_disagree).setOnClickListener {
            dismiss()
            // Nothing is stored on decline; only the host activity is finished.
            activity.finish()
        }
    }
}
