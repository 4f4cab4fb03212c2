/*
 * Holds typed references into the activity_wrong_answers layout, built either by inflating it or
 * by binding an existing root. bind looks up each required child by id in a set order and throws
 * on the first one absent, so a binding it returns has every field filled. Several fields are
 * bound to ids whose names differ from the field. leftLayout and rightLayout come from
 * contentLayout and footerLayout. The three numbered texts come from timerText, scoreText and
 * submitText. answerList comes from questionList. The root is also stored as containerLayout.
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

public final class ActivityWrongAnswersBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView thirdText;

    /**
     * Assigns without checking. The non-null promise holds only for bindings created by bind.
     */
    public ActivityWrongAnswersBinding(@NonNull ImageView backIcon, @NonNull ImageView closeIcon,
            @NonNull ImageView navIcon, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout containerLayout, @NonNull TextView subtitleText,
            @NonNull TextView hintText, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull RecyclerView answerList) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.containerLayout = containerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.closeIcon = closeIcon;
        this.answerList = answerList;
        this.navIcon = navIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWrongAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWrongAnswersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is a separate step.
        View root = inflater.inflate(R.layout.activity_wrong_answers, parent, false);
        // A non-null parent is required when attaching, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWrongAnswersBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup means a break leaves id holding the failed one, and no
            // later lookup runs.
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // leftLayout is found by the id contentLayout, so changing that id in the layout
            // breaks this binding even though no field here bears that name.
            id = R.id.contentLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // containerLayout is the root cast to RelativeLayout. A top view of another type
            // throws ClassCastException here, before the remaining lookups.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rl_extra_wrong;
            RelativeLayout rlExtraWrong = ViewBindings.findChildViewById(rootView, id);
            if (rlExtraWrong == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.submitText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // closeIcon is checked after the texts. If both closeIcon and, say, scoreText are
            // missing, the message names only scoreText.
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.questionList;
            RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
            if (answerList == null) {
                break missingId;
            }

            id = R.id.navIcon;
            ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The constructor's argument order
            // differs from the lookup order, so each argument must be matched by type and name.
            return new ActivityWrongAnswersBinding(backIcon, closeIcon, navIcon, leftLayout,
                    rightLayout, (RelativeLayout) rootView, containerLayout, subtitleText, hintText,
                    firstText, secondText, thirdText, answerList);
        }
        // The message carries the full resource name, such as "com.nornevio.jkzstb:id/closeIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
