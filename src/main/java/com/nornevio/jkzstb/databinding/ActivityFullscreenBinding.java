/*
 * Wraps a layout whose root is a FrameLayout with no bound children; inflate creates the view, and
 * bind only checks and casts the root.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityFullscreenBinding implements ViewBinding {
    public final FrameLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityFullscreenBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; when z is true the view is added to viewGroup by hand.
        View inflate = layoutInflater.inflate(2131427377, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityFullscreenBinding bind(@NonNull View view) {
        // With no children to look up, the only check is on the root itself: null throws
        // NullPointerException with message rootView, and a root that is not a FrameLayout throws
        // ClassCastException.
        if (view != null) {
            return new ActivityFullscreenBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
