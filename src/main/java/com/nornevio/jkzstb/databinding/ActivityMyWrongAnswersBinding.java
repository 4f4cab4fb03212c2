/*
 * Provides a binding for a layout with a RelativeLayout root that must contain ten children,
 * namely three ImageViews, two LinearLayouts, a RelativeLayout, three TextViews and a ViewPager2,
 * each found by id in a fixed chain. A caller reaches those children only through getRoot, since
 * no field holds them, and a missing one stops bind with its id's name.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMyWrongAnswersBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityMyWrongAnswersBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ActivityMyWrongAnswersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMyWrongAnswersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(2131427381, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // only the root is kept; the child views are checked for presence
    @NonNull
    public static ActivityMyWrongAnswersBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress; for example, with the first nine children
        // found and 2131232200 absent, the throw reports 2131232200.
        int i = 2131230833;
        if (((ImageView) ViewBindings.findChildViewById(view, 2131230833)) != null) {
            i = 2131230857;
            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131230857)) != null) {
                i = 2131230861;
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131230861)) != null) {
                    // The root is cast to RelativeLayout after only three checks, so a root of
                    // another type throws ClassCastException before the remaining seven ids are
                    // looked up.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = 2131232045;
                    // This child is also a RelativeLayout, searched for below the root, so the
                    // root cannot satisfy this check itself.
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131232045)) != null) {
                        i = 2131232092;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131232092)) != null) {
                            i = 2131232129;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131232129)) != null) {
                                i = 2131232110;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131232110)) != null) {
                                    i = 2131232159;
                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131232159)) != null) {
                                        i = 2131232174;
                                        if (((ViewPager2) ViewBindings.findChildViewById(view, 2131232174)) != null) {
                                            i = 2131232200;
                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131232200)) != null) {
                                                // Success needs every lookup to be non-null; the
                                                // result carries just relativeLayout.
                                                return new ActivityMyWrongAnswersBinding(relativeLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the integer id held in i into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
