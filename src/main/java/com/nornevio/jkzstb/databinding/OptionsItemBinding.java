/*
 * Binds an answer-option item rooted at a LinearLayout that must contain two TextViews and an
 * ImageView. Both inflate overloads feed the inflated view to bind. bind casts the root first and
 * then checks the three children in order, throwing on the first missing one with its resource
 * name.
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

public final class OptionsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OptionsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so the view passed to
    // bind is always the layout root.
    View root = inflater.inflate(2131427685, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // whether or not the children exist.
    LinearLayout root = (LinearLayout) rootView;
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, id keeps that lookup's value. For example, a missing image view leaves
    // 2131232087 for the message.
    missingId: {
      id = 2131232112;
      TextView optiomItemTv = ViewBindings.findChildViewById(rootView, id);
      if (optiomItemTv == null) {
        break missingId;
      }

      id = 2131232087;
      ImageView optionError = ViewBindings.findChildViewById(rootView, id);
      if (optionError == null) {
        break missingId;
      }

      id = 2131232128;
      TextView optionsItemId = ViewBindings.findChildViewById(rootView, id);
      if (optionsItemId == null) {
        break missingId;
      }

      // root was cast up front, so this return only needs the three lookups to have succeeded.
      return new OptionsItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
