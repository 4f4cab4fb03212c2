/*
 * Handles a click in ResetDialog: kind 0 deletes the activity's data for its current carType and
 * identification and then closes the dialog, while any other kind only closes the dialog.
 */
package app.ui.reset

import android.view.View
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.home.activity.PracticeActivityListener
import com.nornevio.jkzstb.home.dialog.ResetDialog

class HomeCallbacks(val dialog: ResetDialog, val kind: Int) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            // mOnItemClickListener must be a PracticeActivityListener, or the cast throws before
            // anything is deleted.
            0 -> {
                (dialog.mOnItemClickListener as PracticeActivityListener).activity.apply {
                    // carType and identification must be non-null. Otherwise this throws before
                    // deleting, and the dialog stays open.
                    val id = carType!! + "_" + identification!!
                    // The joined id is used only for logging and has the form
                    // carType_identification.
                    LogUtils.log(0, id)
                    getViewModel().deleteByCarTypeAndSubject(carType!!, identification!!) // 删除指定数据
                }
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
