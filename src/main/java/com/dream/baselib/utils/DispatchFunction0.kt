/*
 * Runs a no-argument action chosen by mType and casts mParameter to whatever that branch needs.
 * Type 5 reopens the splash screen as "Foreground" when privacy was agreed and the background
 * splash ad key is on. Type 6 shows a short toast on the exam screen. Type 7 returns a
 * RoomResultDao over the database. Type 8 stops the splash progress and tries the splash
 * full-screen ad. Any other type returns Unit.
 */
package com.dream.baselib.utils

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.App
import com.nornevio.jkzstb.home.activity.StartTheExamActivity
import com.nornevio.jkzstb.home.room.AppDatabase_Impl
import com.nornevio.jkzstb.splash.ui.PrivacyCallback
import com.nornevio.jkzstb.splash.ui.SplashActivity
import app.result.query.RoomResultDao

class DispatchFunction0(@JvmField val mParameter: Any?, @JvmField val mType: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mType) {
            5 -> {
                val app = mParameter as App
                if (LogUtils.getBoolean("privacy_agreed", false) && (AdManager
                            .queryKeyState("bg_splash_ad"))
                ) {
                    val intent = Intent(app, SplashActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("type", "Foreground")
                        })
                        // The activity is started from the application object, not an activity, so
                        // it needs its own task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    app.startActivity(intent)
                }
                Unit
            }
            6 -> {
                Toast.makeText(mParameter as StartTheExamActivity, "时间到！", Toast.LENGTH_SHORT).show()
                Unit
            }
            7 -> RoomResultDao(mParameter as AppDatabase_Impl)
            8 -> {
                val activity = mParameter as SplashActivity
                activity.progressJob.cancel()
                // If no ad is shown, the splash screen moves on at once. Otherwise the
                // PrivacyCallback built on the activity is handed to the ad.
                if (!AdManager.showFullScreenAd("splash_ad", activity, PrivacyCallback(activity))) {
                    activity.navigateToNext()
                }
                Unit
            }
            else -> Unit
        }
    }
}
