/*
 * Checks that a random-practice layout contains every expected child, from its text and image
 * views to its RecyclerView and NestedScrollView, and wraps the root RelativeLayout as a
 * ViewBinding. The inflate overloads build the tree from a layout resource and hand it to bind;
 * bind runs the lookups in a fixed order and throws on the first one that comes back null. Only
 * the root survives into the instance, which exposes no child fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRandomPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds only the root, so the children bind finds are not kept and serve solely as presence
   * checks.
   */
  public ActivityRandomPracticeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root receives parent-derived layout parameters; attaching,
    // if asked for, happens next.
    View root = inflater.inflate(2131427383, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // A break jumps past the return to the throw below with id set to the failing lookup's ID.
    missingId: {
      id = 2131230843;
      TextView carActionText = ViewBindings.findChildViewById(rootView, id);
      if (carActionText == null) {
        break missingId;
      }

      id = 2131230844;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = 2131230857;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // throws ClassCastException rather than breaking out.
      LinearLayout ce1TextView = ViewBindings.findChildViewById(rootView, id);
      if (ce1TextView == null) {
        break missingId;
      }

      id = 2131230861;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type throws ClassCastException before the
      // remaining checks run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131231817;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131231864;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = 2131231937;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = 2131232043;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = 2131232045;
      RelativeLayout selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = 2131232113;
      TextView startRemindTextView = ViewBindings.findChildViewById(rootView, id);
      if (startRemindTextView == null) {
        break missingId;
      }

      id = 2131232092;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131232129;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131232135;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131232140;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232154;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232156;
      TextView titleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView3 == null) {
        break missingId;
      }

      id = 2131232110;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232200;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, since any null breaks out of the
      // block first.
      return new ActivityRandomPracticeBinding(rootLayout);
    }
    // Converts the numeric ID into its resource name for the message; for example, a null
    // topImageView lookup reports topImageView's ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
