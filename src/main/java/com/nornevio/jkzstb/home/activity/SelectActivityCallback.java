/*
 * Ties a SelectActivity and an integer type into one OptionSelectListener object; both are final
 * and set only by the constructor.
 */
package com.nornevio.jkzstb.home.activity;

import com.nornevio.jkzstb.home.adapter.OptionSelectListener;

public final class SelectActivityCallback implements OptionSelectListener {
    public final int type;
    public final SelectActivity activity;

    public SelectActivityCallback(SelectActivity selectActivity, int i) {
        this.type = i;
        this.activity = selectActivity;
    }
}
