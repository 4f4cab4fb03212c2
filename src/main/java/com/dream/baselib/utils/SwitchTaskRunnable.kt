package com.dream.baselib.utils

import com.nornevio.jkzstb.home.activity.StartPracticingTwoActivity
import kotlin.system.exitProcess

/**
 * 按 [type] 在 [any] 上执行对应的任务
 */
class SwitchTaskRunnable(@JvmField val any: Any?, @JvmField val type: Int) : Runnable {
    /**
     * Each type expects its own class in any, so a mismatched pair throws ClassCastException.
     * Every type other than 7 and 16, negatives included, is handled as StartPracticingTwoActivity.
     */
    override fun run() {
        when (type) {
            7 -> {
                exitProcess(0)
                return
            }
            16 -> {
                // VehicleSourceActivity 的回调无需处理
                return
            }
            else -> {
                val baseActivity = any as StartPracticingTwoActivity
                // Passing true makes the pager scroll smoothly to currentPosition.
                baseActivity.binding.viewPager.setCurrentItem(
                    baseActivity.currentPosition,
                    true
                )
                return
            }
        }
    }
}
