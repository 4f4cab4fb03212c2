/*
 * Reacts when the horizontal question list stops scrolling. It finds the snapped item through the
 * activity's PagerSnapHelper and stores its position in activity.currentIndex. It then shows the
 * page counter as "page/total", where total is the size of mList. An interval half-screen ad is
 * shown on every fifth page. Only SCROLL_STATE_IDLE is handled; dragging and settling do nothing.
 */
package com.nornevio.jkzstb.home.activity

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding

class RandomPracticeScrollListener(
    private val activity: RandomPracticeActivity,
    private val binding: ActivityStartPracticingBinding,
    private val mList: List<*>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // findSnapView returns null when the layout manager has no child views, for
                // example while the list is still empty.
                val snapView = activity.snapHelper.findSnapView(binding.recyclerView.layoutManager)
                if (snapView != null) {
                    val position = binding.recyclerView.layoutManager?.getPosition(snapView) ?: RecyclerView.NO_POSITION
                    if (position != RecyclerView.NO_POSITION) {
                        // Positions are 0-based and the counter shown is 1-based; position 2 of a
                        // 50-item list shows "3/50".
                        val currentPage = position + 1
                        activity.currentIndex = position
                        // Position 4 gives page 5 and position 9 gives page 10, so both show the
                        // ad. The check runs on each idle event, so settling on page 5 again shows
                        // the ad again.
                        if (currentPage % 5 == 0) {
                            if (position != 0) {
                                AdManager.showHalfScreenAd(
                                    "interstitial_ad_interval",
                                    activity,
                                    null
                                )
                                Log.e(
                                    activity.TAG,
                                    "interstitial_ad_interval: ================${activity.currentIndex}"
                                )
                            }

                        }
                        binding.textView4.text = "$currentPage/${mList.size}"
                        Log.d("CurrentPosition", "当前页面下标: $position")
                    }
                }
            }
        }
    }
}
