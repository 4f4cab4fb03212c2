/*
 * Binds a second start-practicing layout, rooted in a RelativeLayout, to typed references for its
 * images, text views, inner LinearLayouts and a ViewPager2. inflate builds the tree from a layout
 * resource and defers to bind, which searches each child by ID in a fixed order, throws naming the
 * first one absent and otherwise constructs the instance. The root is kept as both rootView and
 * ceRandomLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityStartPracticingTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final LinearLayout byIntelligence;

  @NonNull
  public final LinearLayout startRemindTextView;

  @NonNull
  public final RelativeLayout ceRandomLayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView xiaofeiImageView2;

  /**
   * Parameters follow field order, so the constructor call in bind lists views in the same
   * sequence as the fields above.
   */
  public ActivityStartPracticingTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView textView14, @NonNull TextView textView21,
      @NonNull LinearLayout byIntelligence, @NonNull LinearLayout startRemindTextView,
      @NonNull RelativeLayout ceRandomLayout, @NonNull TextView textView22,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ViewPager2 viewPager,
      @NonNull ImageView xiaofeiImageView2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.byIntelligence = byIntelligence;
    this.startRemindTextView = startRemindTextView;
    this.ceRandomLayout = ceRandomLayout;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewPager = viewPager;
    this.xiaofeiImageView2 = xiaofeiImageView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPracticingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPracticingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it, while attachment is left to
    // the next step.
    View root = inflater.inflate(2131427388, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPracticingTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Any break lands after the block with id still set to the failing lookup's ID; only a full
    // pass reaches the return.
    missingId: {
      id = 2131230833;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = 2131230843;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131230844;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131230857;
      LinearLayout byIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (byIntelligence == null) {
        break missingId;
      }

      id = 2131230861;
      LinearLayout startRemindTextView = ViewBindings.findChildViewById(rootView, id);
      if (startRemindTextView == null) {
        break missingId;
      }

      // Cast directly, so a root of another type raises ClassCastException rather than the
      // missing-view error.
      RelativeLayout ceRandomLayout = (RelativeLayout) rootView;

      id = 2131232045;
      // Required to exist, but not passed to the constructor.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131232092;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131232129;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232110;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232174;
      // The generic lookup casts to ViewPager2, so a view with this ID of another class throws
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131232200;
      ImageView xiaofeiImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (xiaofeiImageView2 == null) {
        break missingId;
      }

      // The root goes in both the first and seventh slots, so rootView and ceRandomLayout are the
      // same object for bound instances.
      return new ActivityStartPracticingTwoBinding(ceRandomLayout, backBtn, textView14,
          textView21, byIntelligence, startRemindTextView, ceRandomLayout, textView22, textView4,
          textView5, viewPager, xiaofeiImageView2);
    }
    // For example, if only xiaofeiImageView2's lookup fails, every earlier check has passed and
    // the message names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
