/*
 * Feeds a ViewPager2 a practically endless page list by reporting Int.MAX_VALUE items and mapping
 * each position back onto the supplied fragments.
 */
package com.nornevio.jkzstb.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nornevio.jkzstb.home.activity.StartPracticingTwoActivity

class InfiniteAdapter(mContext: StartPracticingTwoActivity, fragments: List<*>) :
    FragmentStateAdapter(mContext) {

    @JvmField
    val items: List<*> = fragments

    override fun getItemCount(): Int {
        // 返回 Int.MAX_VALUE 作为无限循环的大小
        return Int.MAX_VALUE
    }

    override fun createFragment(position: Int): Fragment {
        // 使用取模运算确保返回正确的fragment
        return items[position % items.size] as Fragment
    }
}
