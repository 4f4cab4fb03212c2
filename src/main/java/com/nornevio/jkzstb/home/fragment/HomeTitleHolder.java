package com.nornevio.jkzstb.home.fragment;

/**
 * Keeps the home fragment and a title together; both are fixed once constructed.
 */
public final class HomeTitleHolder implements HomeCallbacks.SubjectSelectListener {

    public final HomeFragment homeFragment;
    public final String title;

    public HomeTitleHolder(HomeFragment homeFragment, String str) {
        this.homeFragment = homeFragment;
        this.title = str;
    }
}
