/*
 * Wraps the views of the activity_start_the_exam layout in typed final fields so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and either returns a binding with every field set
 * or throws on the first child that is absent. bind passes the root for both rootView and
 * containerLayout, so in a binding it builds those two fields hold the same RelativeLayout. After
 * construction the binding holds no other state, and its fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class ActivityStartTheExamBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores each view as given, with no checks. Only bindings built by bind are sure to have no
     * null fields; a direct caller must keep that promise itself.
     */
    public ActivityStartTheExamBinding(@NonNull ImageView backIcon, @NonNull ImageView menuIcon,
            @NonNull ImageView navIcon, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout, @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout containerLayout, @NonNull TextView titleText,
            @NonNull TextView timerText, @NonNull TextView scoreText, @NonNull TextView countText,
            @NonNull TextView submitText, @NonNull RecyclerView questionList) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.timerText = timerText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.submitText = submitText;
        this.questionList = questionList;
        this.navIcon = navIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartTheExamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartTheExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that fit
        // the parent without adding the view. Attachment, if requested, happens next, so the root
        // is added at most once.
        View root = inflater.inflate(R.layout.activity_start_the_exam, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartTheExamBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names exactly the view that
            // failed, and no lookup after that one is tried.
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root itself serves as containerLayout. The cast throws ClassCastException if the
            // layout's top view is not a RelativeLayout.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rl_extra_wrong;
            RelativeLayout rlExtraWrong = ViewBindings.findChildViewById(rootView, id);
            if (rlExtraWrong == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.submitText;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.questionList;
            RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.navIcon;
            ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The same root object goes in both as
            // rootView and as containerLayout.
            return new ActivityStartTheExamBinding(backIcon, menuIcon, navIcon, contentLayout,
                    footerLayout, (RelativeLayout) rootView, containerLayout, titleText, timerText,
                    scoreText, countText, submitText, questionList);
        }
        // getResourceName yields "package:type/entry", so a missing back icon reports "Missing
        // required view with ID: com.nornevio.jkzstb:id/backIcon".
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is raised here, so a layout that lacks a required view fails at
        // bind time rather than when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
