/*
 * Chooses what happens when an entry on the SubjectFourFragment screen is tapped, using only the
 * caseIndex given at construction. The object is a function from View to Unit, so it can be passed
 * where such a click callback is expected; the clicked view itself is ignored. Indices 0 to 3 go
 * through AdManager.showMotivationalVideoAd with a SubjectFourNavigator built from the fragment
 * and the same index. Every other value, negatives included, starts RandomPracticeActivity with
 * the fragment's carType and identification.
 */
package com.nornevio.jkzstb.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity

/**
 * The fragment's carType and identification are read only when invoke runs, so the values sent are
 * those current at tap time, not at construction.
 */
class SubjectFourClickHandler(
    val fragment: SubjectFourFragment,
    val caseIndex: Int
) : (View) -> Unit {
    // Cases 0-3 are unlocked through a rewarded video ad; the rest open random practice directly.
    override fun invoke(view: View) {
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached, so invoke must only run while the fragment is attached to an activity.
        when (caseIndex) {
            0 -> {
                val index = 0
                // The navigator gets the same number as caseIndex, e.g. caseIndex 2 leads to
                // SubjectFourNavigator(fragment, 2), and cases 0 to 3 all pass the same placement
                // string.
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectFourNavigator(fragment, index))
            }
            1 -> {
                val index = 1
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectFourNavigator(fragment, index))
            }
            2 -> {
                val index = 2
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectFourNavigator(fragment, index))
            }
            3 -> {
                val index = 3
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectFourNavigator(fragment, index))
            }
            4 -> {
                // Cases 4, 5, 6 and else build identical intents, so caseIndex 5 or 42 both end in
                // one launch of RandomPracticeActivity.
                val intent = Intent(fragment.requireContext(), RandomPracticeActivity::class.java)
                val bundle = Bundle()
                // The extras are put into a Bundle and attached with putExtras, so the started
                // activity finds them under the keys carType and identification.
                bundle.putString("carType", fragment.carType)
                bundle.putString("identification", fragment.identification)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }
            5 -> {
                val intent = Intent(fragment.requireContext(), RandomPracticeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("carType", fragment.carType)
                bundle.putString("identification", fragment.identification)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }
            6 -> {
                val intent = Intent(fragment.requireContext(), RandomPracticeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("carType", fragment.carType)
                bundle.putString("identification", fragment.identification)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }
            else -> {
                // Negative indices also land here and open random practice.
                val intent = Intent(fragment.requireContext(), RandomPracticeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("carType", fragment.carType)
                bundle.putString("identification", fragment.identification)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
