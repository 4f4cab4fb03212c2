/*
 * Gives typed access to the views of the fragment_random layout. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required descendant by id in a fixed order
 * and constructs the binding only after every lookup has succeeded. The fields are final and set
 * once, so a binding stays tied to the single view tree it was built from. A missing view ends
 * bind with an exception that names it.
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

public final class FragmentRandomBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to FrameLayout, so the layout's top element
     * must be a FrameLayout or a ClassCastException results.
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

    public FragmentRandomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView firstText,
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
    public static FragmentRandomBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed check it still holds the id that was not
        // found, which the code after the block reports.
        int id;
        // Each break leaves this labeled block early and skips the return, landing on the throw.
        // Only a run where all nine lookups succeed returns.
        missingId: {
            id = R.id.linearLayout;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // no view carries the id.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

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

            return new FragmentRandomBinding((FrameLayout) rootView, linearLayout, recyclerView,
                    imageView, titleText, subtitleText, firstText, secondText, thirdText);
        }
        // Example: with tipFirstText absent, id was set to R.id.tipFirstText just before its
        // lookup, so getResourceName gives that id's full resource name and the message ends with
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent in with attach set to false lets the inflater build the root's layout
        // params from parent without adding it.
        View root = inflater.inflate(R.layout.fragment_random, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
