/*
 * Holds one SearchCarActivity reference, set once in the constructor and never reassigned.
 */
package com.nornevio.jkzstb.car.activity;

public final class SearchCarActivityHolder {
    public final SearchCarActivity activity;

    public SearchCarActivityHolder(SearchCarActivity searchCarActivity) {
        this.activity = searchCarActivity;
    }
}
