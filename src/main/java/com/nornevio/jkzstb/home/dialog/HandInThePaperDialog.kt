/*
 * Shows a centered exam result popup. The caller sets duiCounts and cuoCounts before it is shown.
 * onCreate then derives the answered and unanswered totals out of 100, a pass or fail label at 90
 * correct, and gradeFlag. Both buttons hand their clicks to dispatchers that receive this dialog,
 * so those handlers can read gradeFlag. mOnItemClickListener is lateinit and must be set before
 * anything reads it.
 */
package com.nornevio.jkzstb.home.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.jkzstb.R

import extensions.onClick

import com.dream.baselib.utils.BoundDispatchFunction1
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.home.activity.HomeCallbacks.StartExamCallback

class HandInThePaperDialog(context: Context?) : CenterPopupView(context!!) {
    var duiCounts = DEFAULT_VALUE
    var cuoCounts = DEFAULT_VALUE

    var mContext: Activity? = null
    lateinit var mOnItemClickListener: StartExamCallback
    lateinit var gradeFlag: String

    override fun onCreate() {
        // Back press and outside taps are ignored, so the user has to leave through one of the two
        // buttons.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        val tvAgain = findViewById<TextView>(R.id.tvAgain)
        val btVenName = findViewById<TextView>(R.id.btVenName)
        val score = findViewById<TextView>(R.id.tvScore)
        val tvAnswerCounts = findViewById<TextView>(R.id.tvAnswerCounts)
        val noAnswerCounts = findViewById<TextView>(R.id.noAnswerCounts)
        val tvCorrectCounts = findViewById<TextView>(R.id.tvCorrectCounts)
        // Totals assume a 100-question paper: 85 right and 7 wrong give 92 answered and 8
        // unanswered.
        val allCounts = duiCounts + cuoCounts
        val noCounts = 100 - allCounts
        // A full paper always sets gradeFlag "2", even when failed. A partial paper sets "1" below
        // 90 correct and "2" otherwise, so 85 of 100 gives "2" but 85 of 92 gives "1".
        if (allCounts == 100) {
            if (duiCounts < 90) {
                score.text = "成绩不合格"
            } else if (duiCounts >= 90) {
                score.text = "成绩合格"
            }
            gradeFlag = "2"
        } else {
            if (duiCounts < 90) {
                score.text = "成绩不合格"
                gradeFlag = "1"
            } else if (duiCounts >= 90) {
                score.text = "成绩合格"
                gradeFlag = "2"
            }
        }
        tvAnswerCounts.text = allCounts.toString()
        noAnswerCounts.text = noCounts.toString()
        tvCorrectCounts.text = duiCounts.toString()
        // Hand-in saves the record and closes the exam; the other button continues or retakes
        // as gradeFlag says.
        btVenName.onClick(BoundDispatchFunction1(this, 14))
        tvAgain.onClick(ActionDispatcher(15, this, tvAgain))
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    fun setOnItemClickListener(onItemClickListener: StartExamCallback) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hand_in_the_paper
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
