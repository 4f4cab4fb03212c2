/*
 * Wraps the views of the fragment_start_the_exam layout in a binding object with one final field
 * per view. The inflate overloads inflate the layout and delegate to bind. bind resolves nine ids
 * in a fixed order and either returns a fully populated binding or throws for the first id it
 * cannot find. No field is ever null once construction finishes, and none is reassigned.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentStartTheExamBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts to FrameLayout, so any other root type fails with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from the view with id tipCloseImage.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView firstText;

    /**
     * Filled from the view with id tipHintText.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Stores each argument without checking it. bind is the path that ensures none of them is
     * null.
     */
    public FragmentStartTheExamBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull ImageView imageView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static FragmentStartTheExamBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so it identifies the failing view when the block
        // is left early.
        int id;
        // Breaking out of this label skips the return and reaches the exception below.
        missingId: {
            id = R.id.linearLayout;
            // findChildViewById skips rootView itself and searches its descendants, returning null
            // on no match.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // bind fails here whenever the layout has no scrollView, so that id is a requirement
            // of the layout.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tipCloseImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tipSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tipFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tipHintText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tipThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only after all nine checks passed, so every argument is non-null.
            return new FragmentStartTheExamBinding((FrameLayout) rootView, linearLayout,
                    recyclerView, imageView, titleText, subtitleText, firstText, secondText, thirdText);
        }
        // Example: if tipHintText is the first id not found, id holds R.id.tipHintText here, and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentStartTheExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartTheExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call. Attaching, when asked, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_start_the_exam, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same FrameLayout for the whole life of the binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
