/*
 * Binds a ConstraintLayout root and its BottomNavigationView; bind also requires a
 * FragmentContainerView child but keeps no field for it, so only the navigation view and the root
 * reach the caller.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityHomeBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.rootView = constraintLayout;
        this.bottomNav = bottomNavigationView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides layout params here; attaching is done by addView when z is
        // true.
        View inflate = layoutInflater.inflate(2131427379, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // i is set before each lookup so the error names the missing id; for example, a found
        // navigation view with no view under 2131231004 throws naming 2131231004.
        int i = 2131230862;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131230862);
        if (bottomNavigationView != null) {
            i = 2131231004;
            // Checked for presence only: a layout without this container fails here, yet the found
            // view is discarded.
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131231004)) != null) {
                // The root is cast to ConstraintLayout; another root type throws
                // ClassCastException.
                return new ActivityHomeBinding((ConstraintLayout) view, bottomNavigationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
