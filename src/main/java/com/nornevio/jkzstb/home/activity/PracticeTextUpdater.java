/*
 * A Kotlin one-argument function that writes a value into one of the practice screen's text views.
 * The integer type chooses how the argument is read, and every branch returns Unit.
 */
package com.nornevio.jkzstb.home.activity;

import com.nornevio.jkzstb.databinding.ActivityPracticeBinding;
import com.nornevio.jkzstb.home.bean.OptionsBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PracticeTextUpdater implements Function1 {
    public final int type;
    public final ActivityPracticeBinding binding;

    public PracticeTextUpdater(ActivityPracticeBinding activityPracticeBinding, int i) {
        this.type = i;
        this.binding = activityPracticeBinding;
    }

    // type 0: list size, type 1: plain text, otherwise: result count of an OptionsBean
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must match the type: a List for 0, a String for 1 and an OptionsBean
        // otherwise, or the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                // Both branches give the same text: an empty list shows "0", and three items show
                // "3".
                if (list.size() != 0) {
                    this.binding.textQd.setText(String.valueOf(list.size()));
                } else {
                    this.binding.textQd.setText("0");
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.binding.ce1Text.setText((String) obj);
                return Unit.INSTANCE;
            default:
                // textQc is copied from textQa after textQa is set, so both show "25" when there
                // are 25 results.
                this.binding.textQa.setText(String.valueOf(((OptionsBean) obj).getResult().size()));
                // Used only when nothing is answered yet: all questions remain.
                this.binding.textQc.setText(this.binding.textQa.getText());
                return Unit.INSTANCE;
        }
    }
}
