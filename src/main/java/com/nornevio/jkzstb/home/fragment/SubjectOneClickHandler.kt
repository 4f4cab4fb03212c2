/*
 * Maps a fixed caseIndex to the action for a tapped entry on the SubjectOneFragment screen,
 * ignoring the clicked view. Indices 0 to 3 hand a SubjectOneNavigator, built from the fragment
 * and that index, to AdManager.showMotivationalVideoAd. Any other index, including negative ones,
 * builds an Intent for RandomPracticeActivity carrying the fragment's carType and identification
 * and starts it from the host activity.
 */
package com.nornevio.jkzstb.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity

/**
 * Only the fragment reference is stored; carType and identification are fetched from it inside
 * invoke, so they reflect the fragment's state at the moment of the tap.
 */
class SubjectOneClickHandler(
    val fragment: SubjectOneFragment,
    val caseIndex: Int
) : (View) -> Unit {
    // Cases 0-3 are unlocked through a rewarded video ad; the rest open random practice directly.
    override fun invoke(view: View) {
        // requireActivity and requireContext throw IllegalStateException if the fragment is
        // detached, so this must only be called while the fragment has an activity.
        when (caseIndex) {
            0 -> {
                val index = 0
                // The index given to SubjectOneNavigator matches caseIndex, e.g. caseIndex 3
                // creates SubjectOneNavigator(fragment, 3); the placement string does not change
                // across cases 0 to 3.
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectOneNavigator(fragment, index))
            }
            1 -> {
                val index = 1
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectOneNavigator(fragment, index))
            }
            2 -> {
                val index = 2
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectOneNavigator(fragment, index))
            }
            3 -> {
                val index = 3
                AdManager.showMotivationalVideoAd("video_sequential_statistics", fragment.requireActivity(), SubjectOneNavigator(fragment, index))
            }
            4 -> {
                // This branch and the ones after it are the same, so caseIndex 4, 6 or 100 each
                // start RandomPracticeActivity once.
                val intent = Intent(fragment.requireContext(), RandomPracticeActivity::class.java)
                val bundle = Bundle()
                // Both values go into one Bundle attached with putExtras, under the keys carType
                // and identification.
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
                // Reached by any index outside 0 to 6, negative ones included.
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
