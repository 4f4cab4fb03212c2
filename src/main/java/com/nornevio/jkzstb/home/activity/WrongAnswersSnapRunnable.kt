/*
 * Moves the wrong-answer pager forward by one page. It finds the view the snap helper has settled
 * on, scrolls to the next position, posts a dispatch for that position and refreshes the page
 * label. Nothing happens if no view is snapped or no position is found.
 */
package com.nornevio.jkzstb.home.activity

import android.util.Log
import com.dream.baselib.utils.DispatchRunnable

class WrongAnswersSnapRunnable( private val activity: WrongAnswersActivity) : Runnable {

    // Moves to the page after the snapped one and updates the page counter
    override fun run() {
        val snapView = activity.snapHelper.findSnapView(activity.binding.answerList.layoutManager)
        snapView?.let {
            // A missing layout manager maps to -1, the same value getPosition gives for an
            // unplaced view.
            val currentPosition =  activity.binding.let { h ->
                h.answerList.layoutManager?.getPosition(snapView) ?: -1
            }
            if (currentPosition != -1) {
                activity.binding.answerList.scrollToPosition(currentPosition + 1)
                activity.binding.answerList.post(DispatchRunnable(currentPosition + 1, activity.binding,4, activity))
                // The label is 1-based for the new page, so snapped position 2 moves to 3 and
                // shows "4/" followed by questionCount.
                activity.binding.secondText.text = (currentPosition+2).toString()+ "/" +activity.questionCount
                Log.d("CurrentPosition", "当前页面下标: $currentPosition")

            }
        }
    }

}
