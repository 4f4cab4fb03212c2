/*
 * A FragmentStateAdapter subclass that reports zero pages and can only be constructed through its
 * protected constructor.
 */
package com.nornevio.jkzstb.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InfinitesAdapter protected constructor() : FragmentStateAdapter((null as androidx.fragment.app.FragmentActivity?)!!) {
    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        return 0

    }
}
