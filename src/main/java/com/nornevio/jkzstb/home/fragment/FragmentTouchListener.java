/*
 * Touch listener whose stored type selects a branch of onTouch, and every branch returns true.
 */
package com.nornevio.jkzstb.home.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class FragmentTouchListener implements View.OnTouchListener {

    public final int type;

    public FragmentTouchListener(int i) {
        this.type = i;
    }

    /**
     * Returning true tells Android the event was handled, so the view's own onTouchEvent, with its
     * click and long-click handling, never runs for this view.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event
        switch (type) {
            // Types 0, 1 and any other value take separate cases, yet all give the same result, so
            // the type never changes which events pass through.
            case 0: {
                RandomFragment.Companion companion = RandomFragment.Companion;
                return true;
            }
            case 1: {
                SarcticingFragment.Companion companion = SarcticingFragment.Companion;
                return true;
            }
            default: {
                StartTheExamFragment.Companion companion = StartTheExamFragment.Companion;
                return true;
            }
        }
    }
}
