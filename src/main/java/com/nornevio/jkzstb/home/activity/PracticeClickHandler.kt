/*
 * Handles clicks on the practice screen. The mode fixed at construction chooses the action: 0
 * plays a motivational video ad and hands its outcome to NavigateCallback, 1 opens ResetDialog,
 * and any other value closes the activity.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.home.dialog.ResetDialog
import com.lxj.xpopup.XPopup

class PracticeClickHandler(private val activity: PracticeActivity,
                           private val mode: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val t = PracticeActivity.initialIndex
                val adManagera = "video_sequential_statistics"
                AdManager.showMotivationalVideoAd(adManagera, activity,
                    NavigateCallback(activity, 1)
                )
            }

            1 -> {
                val cc = PracticeActivity.initialIndex
                val context = activity
                // The builder only supplies popupInfo. Destroy-on-dismiss frees the dialog when it
                // closes, and each click builds a new ResetDialog.
                val dialog = XPopup.Builder(context)
                dialog.isDestroyOnDismiss(true)
                val dialog1 = PracticeActivityListener(activity)
                val resetDialog = ResetDialog(activity)
                resetDialog.mContext = activity
                resetDialog.mOnItemClickListener = dialog1
                resetDialog.popupInfo = dialog.popupInfo
                resetDialog.show()
            }

            else -> {
                val i = PracticeActivity.initialIndex
                val practiceActivity = activity
                practiceActivity.finish()
            }
        }
    }
}
