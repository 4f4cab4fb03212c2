/*
 * Moves the random-practice pager forward one page: the snap helper names the snapped item view,
 * the layout manager maps it to an adapter position, and the next position is scrolled to and
 * written to the shared currentIndex and the page counter.
 */
package com.nornevio.jkzstb.home.activity

import android.util.Log
import android.view.View
import com.dream.baselib.utils.DispatchRunnable

class PagerSnapRunnable(
    private val activity: RandomPracticeActivity
) : Runnable {
    override fun run() {
        val pagerSnapHelper = activity.snapHelper
        var layoutManager: View? = pagerSnapHelper.findSnapView(activity.binding.recyclerView.layoutManager)
        if (layoutManager != null) {
            var position = (activity.binding.recyclerView.layoutManager?.getPosition(layoutManager) ?: -1)
            // The position is -1 when the layout manager is absent, and then nothing is scrolled
            // or updated.
            if (position != -1) {
                // Example: a snapped view at position 4 gives nextPosition 5, sets currentIndex to
                // 5 and shows "6/N", where N is resultList.size.
                val nextPosition = position + 1
                activity.currentIndex = nextPosition
                val binding = activity.binding
                val recyclerView = binding.recyclerView
                recyclerView.scrollToPosition(nextPosition)
                var dispatchRunnable = DispatchRunnable(nextPosition, binding, 2, activity)
                binding.recyclerView.post(dispatchRunnable)
                val fourthText = activity.binding.textView4
                fourthText.text = "${nextPosition + 1}/${activity.resultList.size}"
                Log.d("CurrentPosition", "当前页面下标: $position")
            }
        }
    }
}
