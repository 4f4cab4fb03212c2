/*
 * Binds a precautions item rooted at a LinearLayout that must contain a TextView and an ImageView.
 * The inflate overloads inflate the layout and pass the result to bind, which checks the two
 * children in order. bind returns a binding that holds the root, or throws with the first missing
 * child's resource name.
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

public final class PrecautionsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PrecautionsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecautionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecautionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the block below, which runs only for attachToParent and
    // relies on parent being non-null.
    View root = inflater.inflate(2131427691, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecautionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing text view breaks out with id at 2131232156 before the icon is ever checked. A
    // missing icon alone leaves 2131232162.
    missingId: {
      id = 2131232156;
      TextView precautionsText = ViewBindings.findChildViewById(rootView, id);
      if (precautionsText == null) {
        break missingId;
      }

      id = 2131232162;
      ImageView precautionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (precautionsIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a wrong root type throws
      // ClassCastException at this point.
      return new PrecautionsItemBinding((LinearLayout) rootView);
    }
    // The numeric id is turned into a resource name so the exception names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
