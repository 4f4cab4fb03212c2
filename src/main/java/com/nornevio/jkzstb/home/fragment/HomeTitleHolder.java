/*
 * Keeps a home fragment and a title string together, set once, as a SubjectSelectListener.
 */
package com.nornevio.jkzstb.home.fragment;

import app.ui.reset.SubjectSelectListener;

public final class HomeTitleHolder implements SubjectSelectListener {

    public final HomeFragment homeFragment;
    public final String title;

    public HomeTitleHolder(HomeFragment homeFragment, String str) {
        this.homeFragment = homeFragment;
        this.title = str;
    }
}
