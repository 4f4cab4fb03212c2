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
     * eventType 0 stores the chosen type, then opens HomeActivity; any other value only closes
     * this screen.
     */
    override fun invoke(p1: View) {
        when (eventType) {
            0 -> {
                // The car type and subject are joined by an underscore.
                LogUtils.log("${activity.selectedCar}_${activity.selectedSubject}", "selectType")

                // Opened from Home, the Home below is cleared and created anew, so it shows the new choice.
                activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
                    if (activity.toType != "splash") addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                activity.finish()
            }
            else -> activity.finish()
        }
    }

}
