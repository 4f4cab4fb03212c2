/*
 * Bundles an option index with the options adapter, result record, layout and quick adapter it
 * belongs to, all fixed at construction in final fields. Its interface declares no methods, so the
 * object only carries these values.
 */
package com.nornevio.jkzstb.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornevio.jkzstb.home.room.ResultBean;

public final class OptionItemListener implements AdapterItemListener {

    public final int index;
    public final CuoOptionsAdapter optionsAdapter;
    public final ResultBean resultBean;
    public final LinearLayout layout;
    public final BaseQuickAdapter baseQuickAdapter;

    public OptionItemListener(CuoOptionsAdapter cuoOptionsAdapter, ResultBean resultBean, LinearLayout linearLayout, BaseQuickAdapter baseQuickAdapter, int i) {
        this.index = i;
        this.optionsAdapter = cuoOptionsAdapter;
        this.resultBean = resultBean;
        this.layout = linearLayout;
        this.baseQuickAdapter = baseQuickAdapter;
    }

}
