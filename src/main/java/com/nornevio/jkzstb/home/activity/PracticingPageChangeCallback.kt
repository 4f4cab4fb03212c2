/*
 * Registered on the practice pager. The adapter can report more positions than it has items, so
 * positions are folded back with modulo before they are kept, stored and shown.
 */
package com.nornevio.jkzstb.home.activity

import androidx.viewpager2.widget.ViewPager2
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.databinding.ActivityStartPracticingTwoBinding
import com.nornevio.jkzstb.home.adapter.InfiniteAdapter

/**
 * Follows the pager: keeps the activity's current question, stores it under
 * "<carType>_<identification>" (read back on the next visit) and shows "n/total".
 */
class PracticingPageChangeCallback(
    private val adapter: InfiniteAdapter,
    private val activity: StartPracticingTwoActivity,
    private val binding: ActivityStartPracticingTwoBinding,
    private val list: List<*>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // For example, position 27 with 25 items gives index 2, shown as 3/25.
        val index = position % adapter.items.size
        activity.currentPosition = index
        LogUtils.log(index, activity.carType + "_" + activity.identification)
        // The total comes from list, not adapter.items, so both must hold the same questions for
        // the counter to match.
        binding.textView4.text = "${index + 1}/${list.size}"
    }
}
