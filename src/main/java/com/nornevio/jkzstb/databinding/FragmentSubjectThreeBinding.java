/*
 * Binds the fragment_subject_three layout, a NestedScrollView holding two text views and two
 * RecyclerViews. inflate creates the tree and hands it to bind. bind checks four ids in order and
 * throws for the first one missing. When all four are found, it builds the binding with final
 * fields.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentSubjectThreeBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Filled from the view with id subjectTitleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    public FragmentSubjectThreeBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @NonNull
    public static FragmentSubjectThreeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a failed check leaves the missing view's id here for
        // the message.
        int id;
        // Every break skips the return and reaches the throw below the block.
        missingId: {
            id = R.id.subjectTitleText;
            // Matches descendants of rootView only, returning null when no view has the id.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            // Example: if secondRecyclerView is absent, the fourth check breaks with id set to
            // R.id.secondRecyclerView and this line is never reached. A root that is not a
            // NestedScrollView makes the cast throw.
            return new FragmentSubjectThreeBinding((NestedScrollView) rootView, titleText,
                    subtitleText, firstRecyclerView, secondRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The next step does that when asked, which needs a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.fragment_subject_three, parent, false);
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
