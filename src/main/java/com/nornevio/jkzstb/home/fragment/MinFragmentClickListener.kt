/*
 * Handles taps on the "my" tab rows, choosing an action by the index given at construction. Index
 * 0 copies the contact email to the clipboard and shows it in a toast. Index 1 opens
 * ContactUsActivity, index 2 opens CommonPrivacyListActivity, and any other index shows a fixed
 * toast. The fragment must be attached, since these branches read its resources or call
 * requireActivity.
 */
package com.nornevio.jkzstb.home.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.AppInfo
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.nornevio.jkzstb.R

class MinFragmentClickListener (
    private val fragment: MinFragment,
    val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // The email is read from resources, so changing R.string.contact_email changes
                // both the copied text and the toast.
                var email = fragment.resources.getString(R.string.contact_email)
                AppConfig.`debugLog`(fragment.TAG, "openContactUs: ${email} ")
                // The clipboard is reached through AppHandlerHolder.getContext() rather than the
                // fragment's activity.
                val clipboard =
                    AppHandlerHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip's label; the email is the text that gets
                // copied.
                val clip = ClipData.newPlainText("邮箱", email)
                clipboard.setPrimaryClip(clip)
                AppInfo.showToast("邮箱已复制: ${email}", AppHandlerHolder.getContext())
            }
            1 -> {
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), ContactUsActivity::class.java)
                )
            }
            2 -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), CommonPrivacyListActivity::class.java))
            }
            else -> {
                AppInfo.`showToast`("暂无新版本", fragment.requireActivity())
            }
        }
    }

}
