package com.nornevio.jkzstb.home.activity

import android.util.Log
import com.dream.baselib.utils.DispatchRunnable

class StartTheExamSnapRunnable( private val activity: StartTheExamActivity) : Runnable {

    // Moves to the page after the snapped one and updates the page counter
    override fun run() {
        // With no layout manager or no snapped view, nothing happens.
        val snapView = activity.snapHelper.findSnapView(activity.binding.questionList.layoutManager)
        snapView?.let {
            val currentPosition =  activity.binding.let { h ->
                h.questionList.layoutManager?.getPosition(snapView) ?: -1
            }
            // -1 stands in for a missing layout manager.
            if (currentPosition != -1) {
                activity.binding.questionList.scrollToPosition(currentPosition + 1)
                // The question on screen, as a swipe sets it (collecting acts on it).
                activity.questionIndex = currentPosition + 1
                // Posted rather than run now, so it runs after the scroll request.
                activity.binding.questionList.post(DispatchRunnable(currentPosition + 1, activity.binding,3,activity ))
                // The counter is 1-based, so snapped index 4 moves to index 5 and shows "6/total".
                activity.binding.scoreText.text = (currentPosition+2).toString()+ "/" +activity. resultList.size
                Log.d("CurrentPosition", "当前页面下标: $currentPosition")

            }
        }
    }

}
