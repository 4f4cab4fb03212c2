/*
 * Binds one layout's views to typed fields: inflate turns the layout resource into a view tree,
 * and bind looks up ten child views by id under the root and hands them, with the root cast to
 * LinearLayout, to the constructor. The fields give the caller direct handles to two ImageViews,
 * seven TextViews and a RecyclerView. A layout missing any of these ids fails at bind time with
 * the missing id's name, instead of failing later when a field is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCarDetailsBinding implements ViewBinding {
    public final ImageView backIv;
    public final TextView carBrandTv;
    public final TextView carColorTv;
    public final TextView carMileageTv;
    public final TextView carModelTv;
    public final TextView carPriceTv;
    public final TextView carTitleTv;
    public final TextView carYearTv;
    public final ImageView coverIv;
    public final RecyclerView recyclerView;
    /**
     * The inflated view itself, returned by getRoot.
     */
    public final LinearLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parameters do not follow field order: the eighth, imageView2, becomes coverIv, and textView6
     * and textView7 become carTitleTv and carYearTv, matching the order in which bind finds them.
     */
    public ActivityCarDetailsBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, TextView textView6, TextView textView7, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.carBrandTv = textView;
        this.carColorTv = textView2;
        this.carMileageTv = textView3;
        this.carModelTv = textView4;
        this.carPriceTv = textView5;
        this.carTitleTv = textView6;
        this.carYearTv = textView7;
        this.coverIv = imageView2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout params and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; the parent, when given, only supplies layout params,
        // and attaching is done by hand below.
        View inflate = layoutInflater.inflate(2131427373, viewGroup, false);
        // When z is true viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCarDetailsBinding bind(@NonNull View view) {
        // i is set to each id before its lookup, so after a miss it names the first missing view;
        // for example, if every view up to carPriceTv is found and 2131232145 is absent, i holds
        // 2131232145 when control falls out to the throw.
        int i = 2131230833;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230833);
        if (imageView != null) {
            i = 2131232121;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232121);
            if (textView != null) {
                i = 2131232122;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131232122);
                if (textView2 != null) {
                    i = 2131232123;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232123);
                    if (textView3 != null) {
                        i = 2131232124;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131232124);
                        if (textView4 != null) {
                            i = 2131232138;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131232138);
                            if (textView5 != null) {
                                i = 2131232145;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131232145);
                                if (imageView2 != null) {
                                    i = 2131232146;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131232146);
                                    if (textView6 != null) {
                                        i = 2131232158;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131232158);
                                        if (textView7 != null) {
                                            i = 2131232161;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232161);
                                            if (recyclerView != null) {
                                                // findChildViewById searches below the root, and the
                                                // root itself is cast to LinearLayout, so a root of
                                                // another type throws ClassCastException even when
                                                // every child was found.
                                                return new ActivityCarDetailsBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4, textView5, imageView2, textView6, textView7, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id in i
        // into the resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
