/*
 * Tracks which question page the horizontal answer list settles on and updates the page counter,
 * showing a half-screen ad on every fifth page. It works only when scrolling goes idle, using the
 * activity's snap helper to find the snapped view.
 */
package com.nornevio.jkzstb.home.activity

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityWrongAnswersBinding

class SnapScrollListener(
    private val activity: WrongAnswersActivity,
    private val binding: ActivityWrongAnswersBinding,
    private val list: List<*>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = activity.snapHelper.findSnapView(binding.answerList.layoutManager)
            if (snapView != null) {
                val currentPosition =
                    binding.answerList.layoutManager?.getPosition(snapView)
                        ?: RecyclerView.NO_POSITION
                if (currentPosition != RecyclerView.NO_POSITION) {
                    activity.currentPage = currentPosition + 1
                    // Example: settling on position 9 gives page 10, and 10 % 5 == 0, so the ad
                    // shows; position 0 gives page 1 and never qualifies.
                    if ((activity.currentPage) % 5 == 0 && currentPosition != WrongAnswersActivity.INITIAL_PAGE) {
                        AdManager.showHalfScreenAd("interstitial_ad_interval", activity, null)
                        Log.e(activity.TAG, "interstitial_ad_interval: ================${activity.currentPage}")
                    }
                    // The total is the size of the list captured when this listener was built.
                    binding.secondText.text = "${activity.currentPage}/${list.size}"
                    Log.d("CurrentPosition", "当前页面下标: $currentPosition")
                }
            }
        }
    }
}
