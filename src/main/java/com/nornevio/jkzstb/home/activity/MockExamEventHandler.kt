/*
 * Handles clicks on the mock exam screen, choosing the action by the type fixed at construction.
 * Each branch casts its argument to View first, so a non-View argument, null included, throws
 * ClassCastException before any action runs.
 */
package com.nornevio.jkzstb.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.common.adn.AdManager

/**
 * type 0: 播放激励视频广告， 1： 打开考试记录， 其他： 关闭页面
 */
class MockExamEventHandler(val activity: MockExamActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as View
                AdManager.showMotivationalVideoAd("video_simulation_description", activity, NavigateCallback(activity, 0))
            }
            1 -> {
                p1 as View
                // Car type and identification from the activity go to the record screen as extras
                // under the same keys.
                val intent = Intent(activity, ExaminationRecordActivity::class.java)
                val b = Bundle()
                b.putString("carType", activity.carType)
                b.putString("identification", activity.identification)
                intent.putExtras(b)
                activity.startActivity(intent)
            }
            else -> {
                p1 as View
                activity.finish()
            }
        }
    }
}
