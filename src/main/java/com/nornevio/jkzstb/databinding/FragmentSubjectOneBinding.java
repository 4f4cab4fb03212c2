/*
 * Binds the fragment_subject_one layout, whose root is a NestedScrollView holding eight required
 * images. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * imageOne through imageEight in order and stops at the first one missing. When all eight are
 * found, it passes them with the cast root to the constructor, which stores them in final fields.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentSubjectOneBinding implements ViewBinding {
    /**
     * Must be a NestedScrollView, because bind casts the given root to that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    /**
     * Copies the references unchecked. bind is the path that ensures each argument is non-null.
     */
    public FragmentSubjectOneBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull ImageView imageSeven,
            @NonNull ImageView imageEight) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
    }

    @NonNull
    public static FragmentSubjectOneBinding bind(@NonNull View rootView) {
        // Changed before each lookup, so when the block is left early it still holds the id that
        // failed.
        int id;
        // A break jumps past the return to the code that builds the exception.
        missingId: {
            id = R.id.imageOne;
            // findChildViewById looks among rootView's descendants, not at rootView itself, and
            // returns null when nothing matches.
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.imageFour;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.imageFive;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.imageSix;
            ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.imageSeven;
            ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            // Final check. Success here means all eight images are present.
            id = R.id.imageEight;
            ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            // Example: with imageThree absent, the third check breaks with id equal to
            // R.id.imageThree, so this return never runs and the message names imageThree.
            return new FragmentSubjectOneBinding((NestedScrollView) rootView, imageOne, imageTwo,
                    imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight);
        }
        // Resolves the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subject_one, parent, false);
        // Attaching is done here by hand, and it needs a non-null parent or addView throws.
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
