/*
 * Handles clicks on the exam screen according to eventType. Type 0 toggles the activity's
 * isAutoNext flag, passes it to setIsZiDong and swaps the nav icon. Any other type opens a
 * PracticeDialog with the score, count and submit texts, isAutoNext, resultList and a
 * BaseActivityBindingListener of type 2.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import com.lxj.xpopup.XPopup
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding
import com.nornevio.jkzstb.home.dialog.PracticeDialog

/**
 *@Desc 开始考试的事件点击代码
 */
class StartTheExamClickHandler(
    private val eventType: Int,
    private val mBinding: ActivityStartTheExamBinding,
    private val mActivity: StartTheExamActivity
): Function1<View, Unit> {
    /**
     * p1 is never read, so only eventType decides the action.
     */
    override fun invoke(p1: View) {
        when (eventType) {
            0 -> {
                // isAutoNext is flipped, sent to setIsZiDong,
                // then the icon follows.
                if(mActivity.isAutoNext){
                    mActivity.isAutoNext = false
                    mActivity.getViewModel().setIsZiDong(mActivity.isAutoNext)
                    mBinding.navIcon.setImageResource(R.drawable.switch_close)
                }else{
                    mActivity.isAutoNext = true
                    mActivity.getViewModel().setIsZiDong(mActivity.isAutoNext)
                    mBinding.navIcon.setImageResource(R.drawable.switch_open)
                }
            }
            else -> {
                // A new dialog is built on each click from the texts as they read at that moment,
                // so later counter changes do not reach a dialog that is already open.
                val builder = XPopup.Builder(mActivity)
                builder.isDestroyOnDismiss(true)
                // Same dialog as the practice screen, but its listener gets type 2.
                builder.asCustom(
                    PracticeDialog(
                        mActivity,
                        mBinding.scoreText.text.toString(),
                        mBinding.countText.text.toString(),
                        mBinding.submitText.text.toString(),
                        mActivity.isAutoNext,
                        mActivity.resultList,
                        BaseActivityBindingListener(mActivity, mBinding, 2)
                    )
                ).show()
            }
        }
    }

}
