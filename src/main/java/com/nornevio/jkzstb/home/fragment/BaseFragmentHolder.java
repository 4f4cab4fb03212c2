/*
 * Pairs a base fragment with an int index in final fields; both implemented interfaces declare no
 * methods, so nothing more is required.
 */
package com.nornevio.jkzstb.home.fragment;

import com.dream.baselib.base.BaseFragment;
import com.nornevio.jkzstb.home.adapter.DataCallback;
import com.nornevio.jkzstb.home.adapter.PracticeCallback;

public final class BaseFragmentHolder implements PracticeCallback, DataCallback {

    public final int index;
    public final BaseFragment fragment;

    public BaseFragmentHolder(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }
}
