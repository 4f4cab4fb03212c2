/*
 * Binds the practice screen's layout to typed, final references for its back image, text views,
 * frame and root, so callers reach children without repeated lookups. Either inflate overload
 * builds the tree from a layout resource and passes it to bind, which finds each required child
 * and constructs the instance; bind also works on a tree inflated elsewhere. The root LinearLayout
 * is stored twice, as rootView and as ll.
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

public final class ActivityPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView ce1Text;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching its children.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView textQa;

  @NonNull
  public final TextView textQb;

  @NonNull
  public final TextView textQc;

  @NonNull
  public final TextView textQd;

  public ActivityPracticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView carText, @NonNull TextView ce1Text, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout ll, @NonNull TextView starText, @NonNull TextView textQa,
      @NonNull TextView textQb, @NonNull TextView textQc, @NonNull TextView textQd) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.carText = carText;
    this.ce1Text = ce1Text;
    this.frameLayout = frameLayout;
    this.ll = ll;
    this.starText = starText;
    this.textQa = textQa;
    this.textQb = textQb;
    this.textQc = textQc;
    this.textQd = textQd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root gets layout
    // parameters suited to it, and attaching happens below.
    View root = inflater.inflate(2131427382, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Each break leaves id holding the ID whose lookup returned null, and the code after the block
    // turns it into a resource name; success returns from inside the block.
    missingId: {
      id = 2131230833;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = 2131230822;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = 2131230846;
      TextView ce1Text = ViewBindings.findChildViewById(rootView, id);
      if (ce1Text == null) {
        break missingId;
      }

      id = 2131230914;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // message.
      LinearLayout ll = (LinearLayout) rootView;

      id = 2131232088;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = 2131232102;
      TextView textQa = ViewBindings.findChildViewById(rootView, id);
      if (textQa == null) {
        break missingId;
      }

      id = 2131232107;
      TextView textQb = ViewBindings.findChildViewById(rootView, id);
      if (textQb == null) {
        break missingId;
      }

      id = 2131232155;
      TextView textQc = ViewBindings.findChildViewById(rootView, id);
      if (textQc == null) {
        break missingId;
      }

      id = 2131232111;
      TextView textQd = ViewBindings.findChildViewById(rootView, id);
      if (textQd == null) {
        break missingId;
      }

      return new ActivityPracticeBinding((LinearLayout) rootView, backBtn, carText, ce1Text,
          frameLayout, ll, starText, textQa, textQb, textQc, textQd);
    }
    // For example, if backBtn, carText and ce1Text are found but frameLayout is not, id still
    // holds frameLayout's ID and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
