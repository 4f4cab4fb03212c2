/*
 * Binds the fragment_subject_four layout, whose root is a NestedScrollView holding eight required
 * images. inflate creates the tree and passes it to bind. bind looks up imageOne through
 * imageEight in that order and builds the binding only when all eight exist. The fields are final,
 * so the binding keeps pointing at the views of the one tree it was given.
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

public final class FragmentSubjectFourBinding implements ViewBinding {
    /**
     * bind casts its argument to NestedScrollView, so the layout root must be that type or a
     * ClassCastException is thrown.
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
     * Assigns the views as given. bind guarantees they are non-null before calling this.
     */
    public FragmentSubjectFourBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageOne,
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
    public static FragmentSubjectFourBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so on failure it names exactly the missing image.
        int id;
        // Any break skips the return and falls through to the throw after this block.
        missingId: {
            id = R.id.imageOne;
            // Searches descendants of rootView only, and gives null when the id is absent.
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

            // Last of the eight checks. Passing it means every image was found.
            id = R.id.imageEight;
            ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            // Example: if imageFive is missing, lookups one to four succeed, the fifth breaks with
            // id set to R.id.imageFive, and this return is never reached.
            return new FragmentSubjectFourBinding((NestedScrollView) rootView, imageOne, imageTwo,
                    imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight);
        }
        // getResourceName turns the id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from parent
        // without adding the view.
        View root = inflater.inflate(R.layout.fragment_subject_four, parent, false);
        // A null parent with attachToParent true makes addView throw.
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
