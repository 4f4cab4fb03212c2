/*
 * Pairs a WrongAnswersActivity with its ActivityWrongAnswersBinding in one object; both final
 * fields are assigned once in the constructor and never changed by this class.
 */
package com.nornevio.jkzstb.home.activity;

import com.nornevio.jkzstb.databinding.ActivityWrongAnswersBinding;

public final class WrongAnswersHolder {
    public final WrongAnswersActivity activity;
    public final ActivityWrongAnswersBinding binding;

    public WrongAnswersHolder(WrongAnswersActivity wrongAnswersActivity, ActivityWrongAnswersBinding activityWrongAnswersBinding) {
        this.activity = wrongAnswersActivity;
        this.binding = activityWrongAnswersBinding;
    }
}
