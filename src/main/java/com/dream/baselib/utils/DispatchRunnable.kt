/*
 * Runs either a toast or a snap of a question list to one item, chosen by mType. The second
 * constructor fixes the type at 1 and stores a context, message and duration. The first
 * constructor stores raw values whose meaning depends on the type. For every type except 1, mParam
 * is a view binding, mParam2 its activity and mParam3 an adapter position. The list is scrolled by
 * the snap helper's distance so that item settles at its snap point.
 */
package com.dream.baselib.utils

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding
import com.nornevio.jkzstb.databinding.ActivityWrongAnswersBinding
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity
import com.nornevio.jkzstb.home.activity.StartTheExamActivity
import com.nornevio.jkzstb.home.activity.WrongAnswersActivity

/**
 * Runs one of several actions; [mType] selects which one.
 */
class DispatchRunnable : Runnable {
    /**
     * Each field's meaning depends on mType: for 1 a Context,
     * otherwise a view binding.
     */
    @JvmField
    val mParam: Any?
    @JvmField
    val mParam2: Any?
    @JvmField
    val mParam3: Int
    /**
     * Chooses the branch in run: 1 is the toast, 2 random practice, 3 the exam, and any other
     * value the wrong-answers list.
     */
    @JvmField
    val mType: Int

    constructor(param3: Int, param: Any?, type: Int, param2: Any?) {
        mType = type
        mParam = param
        mParam2 = param2
        mParam3 = param3
    }

    /**
     * The duration goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    constructor(context: Context?, msg: String?, duration: Int) {
        mType = 1
        mParam = context
        mParam3 = duration
        mParam2 = msg
    }

    override fun run() {
        when (mType) {
            1 -> {
                // Replace any toast that is still showing
                ToastHolder.toast?.cancel()
                val toast = Toast.makeText(mParam as Context, mParam2 as String, mParam3)
                // Keeping this toast in the shared ToastHolder lets the next type-1 run cancel it
                // before it shows its own.
                ToastHolder.toast = toast
                toast.show()
            }
            2 -> {
                val mBinding = mParam as ActivityStartPracticingBinding
                val mActivity = mParam2 as RandomPracticeActivity
                val mCurrentPosition = mParam3
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                // findViewByPosition gives null when that item is not laid out at the moment, and
                // then nothing scrolls.
                val view = layoutManager.findViewByPosition(mCurrentPosition)
                if (view != null) {
                    val distances =
                        mActivity.snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                    if (distances != null) {
                        // distances[0] and distances[1] are the x and y offsets to the snap point.
                        // For example, 0 and 120 scroll the list down 120 pixels.
                        mBinding.recyclerView.scrollBy(distances[0], distances[1])
                    }
                }
            }
            3 -> {
                val oBinding = mParam as ActivityStartTheExamBinding
                val mActivity = mParam2 as StartTheExamActivity
                val mCurrentPosition = mParam3
                val layoutManager = oBinding.questionList.layoutManager as LinearLayoutManager
                // Same snapping as type 2, applied to the exam screen's questionList.
                val view = layoutManager.findViewByPosition(mCurrentPosition)
                if (view != null) {
                    val distances =
                        mActivity.snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                    if (distances != null) {
                        oBinding.questionList.scrollBy(distances[0], distances[1])
                    }
                }
            }
            else -> {
                // Any type other than 1 to 3 lands here, so unexpected values are treated as this
                // screen.
                val mBinding = mParam as ActivityWrongAnswersBinding
                val mActivity = mParam2 as WrongAnswersActivity
                val mCurrentPosition = mParam3
                val layoutManager = mBinding.answerList.layoutManager as LinearLayoutManager
                // Same snapping again, on the wrong-answers screen's answerList.
                val view = layoutManager.findViewByPosition(mCurrentPosition)
                if (view != null) {
                    val distances = mActivity.snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                    if (distances != null) {
                        mBinding.answerList.scrollBy(distances[0], distances[1])
                    }
                }
            }
        }
    }
}
