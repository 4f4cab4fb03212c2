/*
 * Marks one of two tabs in the subject two layout as selected: caseIndex 0 puts the drawable
 * background and white text on subtitleText, and every other caseIndex puts them on titleText. The
 * other tab gets dark grey text, and the view passed in is not read.
 */
package com.nornevio.jkzstb.home.fragment

import android.graphics.Color
import android.view.View
import com.nornevio.jkzstb.databinding.FragmentSubjectTwoBinding

class SubjectTwoTabColorToggle(
    val binding: FragmentSubjectTwoBinding,
    val caseIndex: Int
) : (View) -> Unit {
    // Highlights one of the two tabs and resets the other.
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                binding.subtitleText.setBackgroundResource(2131165412)
                // Setting colour 0 makes the background transparent, replacing any drawable left
                // from a previous toggle the other way.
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
