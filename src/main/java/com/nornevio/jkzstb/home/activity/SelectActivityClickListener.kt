package com.nornevio.jkzstb.home.activity

import android.content.Intent
import android.view.View
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.splash.HomeActivity

/**
 *@Desc selectActivity的单击事件
 */
class SelectActivityClickListener(
    private val activity: SelectActivity,
    private val eventType: Int
): Function1<View, Unit> {
    /**
     * eventType 0 logs the selected type, then opens HomeActivity; any other value only closes
     * this screen.
     */
    override fun invoke(p1: View) {
        when (eventType) {
            0 -> {
                // From splash a fixed event name is logged; otherwise carType and identification
                // are joined by an underscore.
                if (activity.from == "splash") {
                    LogUtils.logEvent("c1_1", "selectType")
                } else {
                    LogUtils.logEvent("${activity.carType}_${activity.identification}", "selectType")
                }

                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
            else -> activity.finish()
        }
    }

}
