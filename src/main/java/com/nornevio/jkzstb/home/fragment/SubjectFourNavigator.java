/*
 * Opens one of three practice or exam screens when the ad flow says to move on, choosing by the
 * position fixed at construction. openNextScreen does all the work, and the shown and closed
 * callbacks do nothing, so a screen opens only if the ad code calls openNextScreen. Each launch
 * copies the fragment's carType and identification into the intent's extras.
 */
package com.nornevio.jkzstb.home.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.dream.common.adn.AdCloseCallback;
import com.nornevio.jkzstb.home.activity.MockExamActivity;
import com.nornevio.jkzstb.home.activity.PracticeActivity;
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity;

/**
 * Ad callback that opens a screen once the ad flow moves on; the position given at construction
 * picks the screen.
 */
public final class SubjectFourNavigator implements AdCloseCallback {

    /**
     * Picks the target: 0 practice, 1 random practice, 2 mock exam, any other value random
     * practice again.
     */
    public final int position;
    /**
     * Supplies the context, host activity and the carType and identification values, read when
     * openNextScreen runs rather than when this object is built.
     */
    public final SubjectFourFragment fragment;

    public SubjectFourNavigator(SubjectFourFragment subjectFourFragment, int i) {
        this.position = i;
        this.fragment = subjectFourFragment;
    }

    /**
     * Showing the ad starts nothing; the screen opens once the ad flow moves on.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdShown() {
    }

    /**
     * Builds an Intent for the chosen activity from the fragment's context, adds a Bundle with the
     * two strings, and starts it through the host activity. requireContext and requireActivity
     * throw IllegalStateException if the fragment is detached by then.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void openNextScreen() {
        switch (this.position) {
            case 0:
                SubjectFourFragment subjectFourFragment = this.fragment;
                Intent targetIntent1 = new Intent(subjectFourFragment.requireContext(), PracticeActivity.class);
                Bundle bundle1 = new Bundle();
                // The target activity sees these strings under the keys "carType" and
                // "identification"; a null field is stored as a null extra, not skipped.
                bundle1.putString("carType", subjectFourFragment.carType);
                bundle1.putString("identification", subjectFourFragment.identification);
                targetIntent1.putExtras(bundle1);
                subjectFourFragment.requireActivity().startActivity(targetIntent1);
                break;
            case 1:
                SubjectFourFragment subjectFourFragment2 = this.fragment;
                Intent targetIntent2 = new Intent(subjectFourFragment2.requireContext(), RandomPracticeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("carType", subjectFourFragment2.carType);
                bundle2.putString("identification", subjectFourFragment2.identification);
                targetIntent2.putExtras(bundle2);
                subjectFourFragment2.requireActivity().startActivity(targetIntent2);
                break;
            case 2:
                SubjectFourFragment subjectFourFragment3 = this.fragment;
                Intent targetIntent3 = new Intent(subjectFourFragment3.requireContext(), MockExamActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("carType", subjectFourFragment3.carType);
                bundle3.putString("identification", subjectFourFragment3.identification);
                targetIntent3.putExtras(bundle3);
                subjectFourFragment3.requireActivity().startActivity(targetIntent3);
                break;
            // Positions outside 0 to 2, such as 3 or -1, land here and open
            // RandomPracticeActivity, the same screen as position 1.
            default:
                SubjectFourFragment subjectFourFragment4 = this.fragment;
                Intent targetIntent4 = new Intent(subjectFourFragment4.requireContext(), RandomPracticeActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putString("carType", subjectFourFragment4.carType);
                bundle4.putString("identification", subjectFourFragment4.identification);
                targetIntent4.putExtras(bundle4);
                subjectFourFragment4.requireActivity().startActivity(targetIntent4);
                break;
        }
    }

    /**
     * Closing starts nothing; navigation happens in openNextScreen.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdClosed() {
    }
}
