package com.nornevio.jkzstb.home.activity;

import app.ui.reset.ItemClickListener;

/**
 * Keeps the PracticeActivity that item click callbacks act on.
 */
public final class PracticeActivityListener implements ItemClickListener {
    public final PracticeActivity activity;

    public PracticeActivityListener(PracticeActivity practiceActivity) {
        this.activity = practiceActivity;
    }
}
