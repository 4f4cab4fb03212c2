/*
 * Binds a LinearLayout root with an ImageView, four TextViews and a FrameLayout into fields; bind
 * finds the children in a fixed order and throws naming the first missing id. bottomContainer and
 * rootView end up holding the same object, so code using either one touches the whole layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMockExamBinding implements ViewBinding {
    public final ImageView backIv;
    public final LinearLayout bottomContainer;
    public final FrameLayout contentContainer;
    public final TextView hintTv;
    public final TextView infoTv;
    public final LinearLayout rootView;
    public final TextView subtitleTv;
    public final TextView titleTv;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: textView is hintTv, textView2 is titleTv, and the
     * sixth argument, linearLayout2, fills bottomContainer.
     */
    public ActivityMockExamBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, FrameLayout frameLayout, LinearLayout linearLayout2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.hintTv = textView;
        this.titleTv = textView2;
        this.contentContainer = frameLayout;
        this.bottomContainer = linearLayout2;
        this.subtitleTv = textView3;
        this.infoTv = textView4;
    }

    @NonNull
    public static ActivityMockExamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMockExamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with no attach; z then adds the view to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(2131427380, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMockExamBinding bind(@NonNull View view) {
        // Lookups run as a chain and i is updated before each one, so if the first four children
        // exist but 2131232090 does not, the message names 2131232090.
        int i = 2131230833;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230833);
        if (imageView != null) {
            i = 2131230826;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230826);
            if (textView != null) {
                i = 2131230846;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131230846);
                if (textView2 != null) {
                    i = 2131230914;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131230914);
                    if (frameLayout != null) {
                        // the root layout is also exposed as bottomContainer
                        LinearLayout linearLayout = (LinearLayout) view;
                        // The root cast just above runs before the last two lookups, so a root
                        // that is not a LinearLayout throws ClassCastException even if those
                        // children are missing.
                        i = 2131232090;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232090);
                        if (textView3 != null) {
                            i = 2131232106;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131232106);
                            if (textView4 != null) {
                                return new ActivityMockExamBinding(linearLayout, imageView, textView, textView2, frameLayout, linearLayout, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; a failed root cast surfaces earlier as
        // ClassCastException and never gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
