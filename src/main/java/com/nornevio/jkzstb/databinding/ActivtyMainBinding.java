/*
 * Binds the activty_main layout, whose only referenced view is its ConstraintLayout root, so bind
 * needs no child lookups.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nornevio.jkzstb.R;

public final class ActivtyMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivtyMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activty_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyMainBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass through the cast below, since casting null
        // never throws, and would be stored as rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivtyMainBinding((ConstraintLayout) rootView);
    }
}
