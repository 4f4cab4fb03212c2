/*
 * Binds the fragment_sarcticing layout to typed fields so callers reach its views directly.
 * inflate builds the view tree from the layout and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks nine ids one after another and stops at the first that cannot be
 * found. Otherwise it passes the found views to the constructor, which stores them in final fields
 * that never change afterwards.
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

public final class FragmentSarcticingBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so a binding is only built when the layout
     * root is one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Taken from the view with id tipCloseImage.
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
     * Taken from the view with id tipHintText.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public FragmentSarcticingBinding(@NonNull FrameLayout rootView,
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
    public static FragmentSarcticingBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so on failure it names the first absent
        // view. Views after that one are never searched.
        int id;
        // A break inside this block jumps past the return straight to the throw that follows the
        // block.
        missingId: {
            id = R.id.linearLayout;
            // Only descendants of rootView are matched, and null comes back when none has the id.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A layout lacking scrollView stops bind at this point, before tipCloseImage and the
            // text views are searched.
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

            // Only reached when none of the nine lookups returned null.
            return new FragmentSarcticingBinding((FrameLayout) rootView, linearLayout, recyclerView,
                    imageView, titleText, subtitleText, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name. For example, the name
        // ends in id/tipThirdText when only the last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSarcticingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no params until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSarcticingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sarcticing, parent, false);
        // The view is added here rather than by the inflater. A null parent with attachToParent
        // true makes addView throw.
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
