/*
 * Launches practice, random practice or mock exam for this fragment once the ad flow moves on,
 * picking by the stored position. Only openNextScreen acts; onAdShown and onAdClosed are empty, so
 * navigation depends on the ad code calling openNextScreen. Every launch passes the fragment's
 * carType and identification as string extras.
 */
package com.nornevio.jkzstb.home.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.dream.common.adn.AdCloseCallback;
import com.nornevio.jkzstb.home.activity.MockExamActivity;
import com.nornevio.jkzstb.home.activity.PracticeActivity;
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity;

/**
 * Starts an activity once the ad flow moves on to the next screen; the stored position decides which one.
 */
public final class SubjectOneNavigator implements AdCloseCallback {

    /**
     * Maps to a screen: 0 practice, 1 random practice, 2 mock exam, and every other value random
     * practice.
     */
    public final int position;
    /**
     * Source of the context, host activity and the two strings; its fields are read at the time
     * openNextScreen runs, so later changes to them are picked up.
     */
    public final SubjectOneFragment fragment;

    public SubjectOneNavigator(SubjectOneFragment subjectOneFragment, int i) {
        this.position = i;
        this.fragment = subjectOneFragment;
    }

    /**
     * Showing the ad starts nothing; the screen opens once the ad flow moves on.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdShown() {
    }

    /**
     * Creates an Intent for the chosen activity with the fragment's context, attaches a Bundle
     * holding carType and identification, and starts it from the host activity. If the fragment is
     * no longer attached, requireContext or requireActivity throws IllegalStateException.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void openNextScreen() {
        switch (this.position) {
            case 0:
                SubjectOneFragment subjectOneFragment = this.fragment;
                Intent targetIntent1 = new Intent(subjectOneFragment.requireContext(), PracticeActivity.class);
                Bundle bundle1 = new Bundle();
                // These keys name the extras the target activity receives; a null carType or
                // identification is put as a null value.
                bundle1.putString("carType", subjectOneFragment.carType);
                bundle1.putString("identification", subjectOneFragment.identification);
                targetIntent1.putExtras(bundle1);
                subjectOneFragment.requireActivity().startActivity(targetIntent1);
                break;
            case 1:
                SubjectOneFragment subjectOneFragment2 = this.fragment;
                Intent targetIntent2 = new Intent(subjectOneFragment2.requireContext(), RandomPracticeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("carType", subjectOneFragment2.carType);
                bundle2.putString("identification", subjectOneFragment2.identification);
                targetIntent2.putExtras(bundle2);
                subjectOneFragment2.requireActivity().startActivity(targetIntent2);
                break;
            case 2:
                SubjectOneFragment subjectOneFragment3 = this.fragment;
                Intent targetIntent3 = new Intent(subjectOneFragment3.requireContext(), MockExamActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("carType", subjectOneFragment3.carType);
                bundle3.putString("identification", subjectOneFragment3.identification);
                targetIntent3.putExtras(bundle3);
                subjectOneFragment3.requireActivity().startActivity(targetIntent3);
                break;
            // Any position other than 0, 1 or 2, for example 5, ends here and opens
            // RandomPracticeActivity just as position 1 does.
            default:
                SubjectOneFragment subjectOneFragment4 = this.fragment;
                Intent targetIntent4 = new Intent(subjectOneFragment4.requireContext(), RandomPracticeActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putString("carType", subjectOneFragment4.carType);
                bundle4.putString("identification", subjectOneFragment4.identification);
                targetIntent4.putExtras(bundle4);
                subjectOneFragment4.requireActivity().startActivity(targetIntent4);
                break;
        }
    }

    /**
     * Nothing happens on close; the screen opens in openNextScreen.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdClosed() {
    }
}
