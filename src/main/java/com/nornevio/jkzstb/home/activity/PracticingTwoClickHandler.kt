/*
 * Handles clicks on the second practice screen, with each instance fixed to one eventType at
 * construction. Types 0 and 1 switch which of two tabs looks selected and pass false or true to
 * setIsDaTi. Type 2 toggles the activity's isReady flag, sends it to setIsZiDong and swaps the
 * switch icon. Any other type opens a PracticeDialog. State lives on the activity (isReady,
 * pageList) and on the binding, so the handler must get the same activity and binding that it acts
 * on.
 */
package com.nornevio.jkzstb.home.activity

import android.graphics.Color
import android.view.View
import com.lxj.xpopup.XPopup
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.databinding.ActivityStartPracticingTwoBinding
import com.nornevio.jkzstb.home.dialog.PracticeDialog

/**
 *@Desc StartPracticingTwoActivity 的点击事件
 */
class PracticingTwoClickHandler(
    private val mActivity: StartPracticingTwoActivity,
    private val mBinding: ActivityStartPracticingTwoBinding,
    private val eventType: Int
) : Function1<View?, Unit> {

    /**
     * The binding and the activity come in swapped order here, so callers may pass them either
     * way; this constructor only forwards to the primary one.
     */
    constructor(
        mBinding: ActivityStartPracticingTwoBinding,
        mActivity: StartPracticingTwoActivity,
        eventType: Int
    ) : this(mActivity, mBinding, eventType)

    /**
     * p1 is never read, so only eventType decides the action, and a null view behaves like any
     * other.
     */
    override fun invoke(p1: View?) {
        when (eventType) {
            // Types 0 and 1 mirror each other: the chosen tab gets the theme background and white
            // text, and the other gets a transparent background and grey text, so the two tabs
            // stay opposite.
            0 -> {
                mBinding.textView14.let {
                    it.setBackgroundResource(R.drawable.theme_bg)
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                }
                mBinding.textView21.let {
                    it.setBackgroundColor(Color.TRANSPARENT)
                    it.setTextColor(Color.parseColor("#555555"))
                }
                mActivity.getViewModel().setIsDaTi(false)
            }
            1 -> {
                mBinding.textView21.let {
                    it.setBackgroundResource(R.drawable.theme_bg)
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                }
                mBinding.textView14.let {
                    it.setBackgroundColor(Color.TRANSPARENT)
                    it.setTextColor(Color.parseColor("#555555"))
                }
                mActivity.getViewModel().setIsDaTi(true)
            }
            // isReady is written on the activity before it is sent, so the dialog below and later
            // reads see the new value.
            2 -> {
                if (mActivity.isReady) {
                    mActivity.isReady = false
                    mActivity.getViewModel().setIsZiDong(mActivity.isReady)
                    mBinding.xiaofeiImageView2.setImageResource(R.drawable.switch_close)
                } else {
                    mActivity.isReady = true
                    mActivity.getViewModel().setIsZiDong(mActivity.isReady)
                    mBinding.xiaofeiImageView2.setImageResource(R.drawable.switch_open)
                }
            }
            else -> {
                val builder = XPopup.Builder(mActivity)
                builder.isDestroyOnDismiss(true)
                // The dialog gets the fourth, third and fifth counters as text taken now;
                // the BaseActivityBindingListener uses type 1 here.
                builder.asCustom(
                    PracticeDialog(
                        mActivity,
                        mBinding.textView4.text.toString(),
                        mBinding.textView22.text.toString(),
                        mBinding.textView5.text.toString(),
                        mActivity.isReady,
                        mActivity.pageList,
                        BaseActivityBindingListener(mActivity, mBinding, 1)
                    )
                ).show()
            }
        }
    }
}
