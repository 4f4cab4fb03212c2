/*
 * Keeps a final reference to a PracticeActivity so it can be registered as a HomeCallbacks
 * item-click listener.
 */
package com.nornevio.jkzstb.home.activity;

public final class PracticeActivityListener implements HomeCallbacks.ItemClickListener {
    public final PracticeActivity activity;

    public PracticeActivityListener(PracticeActivity practiceActivity) {
        this.activity = practiceActivity;
    }
}
