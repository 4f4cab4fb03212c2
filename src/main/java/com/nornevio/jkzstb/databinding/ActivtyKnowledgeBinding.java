/*
 * Exposes three views of the activty_knowledge layout through typed fields: a back icon, a second
 * icon and a title. inflate creates the view tree and passes it to bind. bind looks up the two
 * icons, casts the root and then looks up the title, throwing with the resource name of the first
 * view absent. The root LinearLayout is stored as both rootView and contentLayout.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class ActivtyKnowledgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView titleText;

    public ActivtyKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull ImageView menuIcon, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activty_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyKnowledgeBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup, so a break carries the id of the view that was
            // not found.
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // menuIcon is bound to the id knowledgeIcon, so the layout needs that id rather than
            // one named menuIcon.
            id = R.id.knowledgeIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            // The root is cast before the title lookup. If the root is not a LinearLayout, the
            // ClassCastException comes first, even when the title is missing too.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The title is read from the id titleText2, not titleText.
            id = R.id.titleText2;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivtyKnowledgeBinding((LinearLayout) rootView, backIcon, menuIcon,
                    contentLayout, titleText);
        }
        // For example "Missing required view with ID: com.nornevio.jkzstb:id/knowledgeIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
