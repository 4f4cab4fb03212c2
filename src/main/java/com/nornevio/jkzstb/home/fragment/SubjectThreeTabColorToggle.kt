/*
 * Switches which of two tabs in the subject three layout looks selected. caseIndex 0 gives
 * subtitleText the drawable background and white text and titleText dark grey text; any other
 * caseIndex does the reverse. The tapped view is ignored.
 */
package com.nornevio.jkzstb.home.fragment

import android.graphics.Color
import android.view.View
import com.nornevio.jkzstb.databinding.FragmentSubjectThreeBinding

class SubjectThreeTabColorToggle(
    val binding: FragmentSubjectThreeBinding,
    val caseIndex: Int
) : (View) -> Unit {
    // Highlights one of the two tabs and resets the other.
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                binding.subtitleText.setBackgroundResource(2131165412)
                // Colour 0 is fully transparent, clearing the drawable that the other branch may
                // have set on this tab.
                binding.titleText.setBackgroundColor(0)
                binding.subtitleText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.titleText.setTextColor(Color.parseColor("#333333"))
            }
            else -> {
                binding.titleText.setBackgroundResource(2131165412)
                binding.subtitleText.setBackgroundColor(0)
                binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.subtitleText.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
