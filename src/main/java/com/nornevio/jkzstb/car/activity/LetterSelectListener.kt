/*
 * Scrolls VehicleSourceActivity's vehicle list so that the first car whose initial equals the
 * picked letter sits at the top.
 */
package com.nornevio.jkzstb.car.activity

import androidx.recyclerview.widget.LinearLayoutManager
import sidebar.LetterSelectCallback

class LetterSelectListener(private val activity: VehicleSourceActivity) :
    LetterSelectCallback {
    override fun onLetterSelected(letter: String) {
        // 根据选中的字母找到对应位置并滚动到该位置
        activity.carAdapter.data.forEachIndexed { index, carItem ->
            if (letter == carItem.initial) {
                (activity.binding.vehicleList.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index, 0)
                // Stops at the first match; with no match the list stays where it is.
                return
            }
        }
    }
}
