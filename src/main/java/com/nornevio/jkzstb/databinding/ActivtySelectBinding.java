/*
 * Binds the activty_select layout, which holds a back icon, a title, a FrameLayout tab container
 * and two RecyclerView lists. inflate builds the tree and delegates to bind. bind checks each
 * required id in order and throws with the resource name of the first one absent; otherwise every
 * field is set. The root LinearLayout is stored twice, as rootView and as innerLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class ActivtySelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Stores the views without checks. Bindings made through bind are the ones guaranteed to have
     * no null field.
     */
    public ActivtySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull TextView titleText, @NonNull FrameLayout tabContainer,
            @NonNull RecyclerView firstList, @NonNull LinearLayout innerLayout,
            @NonNull RecyclerView secondList) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.firstList = firstList;
        this.innerLayout = innerLayout;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params; the view is attached, if at all, by the next
        // step.
        View root = inflater.inflate(R.layout.activty_select, parent, false);
        // attachToParent true with a null parent fails, because addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtySelectBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id changes before every lookup, so the throw at the end reports the one view that
            // stopped the sequence.
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // titleText is found by the id selectTitleText, so renaming that id in the layout
            // makes bind throw here.
            id = R.id.selectTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.firstList;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            // innerLayout is the root cast to LinearLayout. Because the cast sits between the two
            // list lookups, a root of another type throws ClassCastException before secondList is
            // checked.
            LinearLayout innerLayout = (LinearLayout) rootView;

            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.titleText2;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root goes in both as rootView and as
            // innerLayout.
            return new ActivtySelectBinding((LinearLayout) rootView, backIcon, titleText,
                    tabContainer, firstList, innerLayout, secondList);
        }
        // The name has the form "com.nornevio.jkzstb:id/secondList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
