/*
 * Binds a small item layout rooted at a LinearLayout and requires one TextView child. Both inflate
 * paths finish in bind, which performs that single lookup and either returns a binding that holds
 * only the root or throws with the child's resource name.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBrandHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemBrandHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters, and
    // the manual addView runs only when attachToParent is true.
    View root = inflater.inflate(2131427436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, id is always 2131232136 if control reaches the throw below.
    missingId: {
      id = 2131232136;
      TextView itemBrandHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandHeaderTitle == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout passes the check and
      // then fails with ClassCastException.
      return new ItemBrandHeaderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
