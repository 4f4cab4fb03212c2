/*
 * Groups a fragment, a result record and a position in final fields; the constructor takes the int
 * last and stores it as position.
 */
package com.nornevio.jkzstb.home.fragment;

import com.dream.baselib.base.BaseFragment;
import com.nornevio.jkzstb.home.adapter.ResultItemCallback;
import com.nornevio.jkzstb.home.room.ResultBean;

public final class ResultItemBinder implements ResultItemCallback {
    public final int position;
    public final BaseFragment fragment;
    public final ResultBean resultBean;

    public ResultItemBinder(BaseFragment baseFragment, ResultBean resultBean, int i) {
        this.position = i;
        this.fragment = baseFragment;
        this.resultBean = resultBean;
    }
}
