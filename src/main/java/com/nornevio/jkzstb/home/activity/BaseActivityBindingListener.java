/*
 * Bundles a BaseActivity, its ViewBinding and an integer type into one object that can be handed
 * out as both a binding callback and an item-select listener; all three are fixed at construction.
 */
package com.nornevio.jkzstb.home.activity;

import androidx.viewbinding.ViewBinding;

import com.dream.baselib.base.BaseActivity;
import com.nornevio.jkzstb.home.adapter.ItemSelectListener;

public final class BaseActivityBindingListener implements HomeCallbacks.BindingCallback, ItemSelectListener {
    public final int type;
    public final BaseActivity activity;
    public final ViewBinding binding;

    public BaseActivityBindingListener(BaseActivity baseActivity, ViewBinding viewBinding, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.binding = viewBinding;
    }
}
