/*
 * A RecyclerView scroll listener that, once the list comes to rest, asks the activity's snap
 * helper which page it settled on and writes that page back into the activity and its counter
 * text; it keeps no state of its own between calls.
 */
package com.nornevio.jkzstb.home.activity

import androidx.recyclerview.widget.RecyclerView
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding

/**
 * Once a swipe in the exam settles, keeps the question's position in questionIndex and shows the
 * 1-based counter over the list size ("5/100").
 */
class ViewPagerScrollListener(
    private val activity: StartTheExamActivity,
    private val binding: ActivityStartTheExamBinding,
    private val list: List<*>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If the snap helper finds no view, for example because the list is empty, the method
            // returns and the index and counter keep their old values.
            val snapView = activity.snapHelper.findSnapView(binding.questionList.layoutManager) ?: return
            // A missing layout manager also becomes NO_POSITION, so the single check below covers
            // both cases.
            val position = binding.questionList.layoutManager?.getPosition(snapView) ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                activity.questionIndex = position
                binding.scoreText.text = "${position + 1}/${list.size}"
            }
        }
    }
}
