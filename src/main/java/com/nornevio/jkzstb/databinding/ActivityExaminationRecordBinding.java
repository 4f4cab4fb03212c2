/*
 * Binds one layout's root LinearLayout, an ImageView and a RecyclerView into final fields: inflate
 * creates the views, and bind finds the two children by id, failing with the name of the first id
 * it cannot find.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExaminationRecordBinding implements ViewBinding {
    public final ImageView backIv;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityExaminationRecordBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityExaminationRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityExaminationRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; the optional parent only supplies layout params, and z
        // adds the view to it afterward, which needs a non-null parent.
        View inflate = layoutInflater.inflate(2131427376, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityExaminationRecordBinding bind(@NonNull View view) {
        // If the ImageView is found but 2131231907 is not, i already holds 2131231907 and the
        // thrown message names it.
        int i = 2131230833;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230833);
        if (imageView != null) {
            i = 2131231907;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231907);
            if (recyclerView != null) {
                // The root is cast to LinearLayout, which throws ClassCastException if the
                // layout's root is another type.
                return new ActivityExaminationRecordBinding((LinearLayout) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
