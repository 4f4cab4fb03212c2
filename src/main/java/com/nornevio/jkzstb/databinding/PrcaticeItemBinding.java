/*
 * Binds a practice item layout rooted at a RelativeLayout and requires two LinearLayouts, three
 * TextViews, a RecyclerView and an ImageView inside it. Either inflate overload inflates the
 * layout and hands the view to bind. bind checks the seven ids in a fixed order, returns a binding
 * that holds only the root when every child is found, and otherwise throws a NullPointerException
 * naming the first child it could not find.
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

public final class PrcaticeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PrcaticeItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrcaticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrcaticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(2131427690, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrcaticeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so after a break id identifies the failed child.
    // For example, a missing RecyclerView leaves 2131232163.
    missingId: {
      id = 2131230857;
      LinearLayout listEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyContainer == null) {
        break missingId;
      }

      id = 2131230861;
      LinearLayout optionErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionErrorContainer == null) {
        break missingId;
      }

      id = 2131232092;
      TextView prcaticeItemError = ViewBindings.findChildViewById(rootView, id);
      if (prcaticeItemError == null) {
        break missingId;
      }

      id = 2131232129;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232110;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232163;
      RecyclerView wrongRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wrongRecycler == null) {
        break missingId;
      }

      // The ImageView check runs last, so its absence is reported only when the six earlier
      // children all exist.
      id = 2131232200;
      ImageView zhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjia == null) {
        break missingId;
      }

      // The cast follows the seventh lookup, and a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new PrcaticeItemBinding((RelativeLayout) rootView);
    }
    // Converting the id to a resource name makes the failure point to the exact child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
