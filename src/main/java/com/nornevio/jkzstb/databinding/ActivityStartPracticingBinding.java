/*
 * Binds a start-practicing layout with a RelativeLayout root to typed references for its images,
 * text views, inner LinearLayouts and a RecyclerView. inflate builds the tree and defers to bind,
 * which searches each child by ID in a fixed order, stops at the first null and throws with that
 * resource's name, otherwise building the instance. The root is stored twice, as rootView and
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStartPracticingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topImageView;

  /**
   * Parameters are grouped by view type, not in field order: three ImageViews, two LinearLayouts,
   * two RelativeLayouts, five TextViews, then the RecyclerView, so arguments must be matched by
   * position to this list.
   */
  public ActivityStartPracticingBinding(@NonNull ImageView backBtn, @NonNull ImageView imageView,
      @NonNull ImageView topImageView, @NonNull LinearLayout byIntelligence,
      @NonNull LinearLayout startRemindTextView, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ceRandomLayout, @NonNull TextView textView14,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.byIntelligence = byIntelligence;
    this.startRemindTextView = startRemindTextView;
    this.ceRandomLayout = ceRandomLayout;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPracticingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPracticingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; adding it to the parent is done below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427387, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPracticingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Breaking out skips the return and leaves id at the ID just searched, which the throw after
    // the block reports.
    missingId: {
      id = 2131230833;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = 2131230823;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The root is cast, not searched, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout ceRandomLayout = (RelativeLayout) rootView;

      id = 2131232045;
      // Found only to confirm presence; this view is not handed to the constructor.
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

      id = 2131232194;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232200;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // The cast root fills both the sixth and seventh slots, rootView and ceRandomLayout, so in a
      // bound instance those fields are one object.
      return new ActivityStartPracticingBinding(backBtn, imageView, topImageView, byIntelligence,
          startRemindTextView, ceRandomLayout, ceRandomLayout, textView14, textView21,
          textView22, textView4, textView5, recyclerView);
    }
    // For example, if every view through textView4 is found but textView5 is not, id holds
    // textView5's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
