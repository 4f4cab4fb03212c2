/*
 * Binds an item layout rooted at a LinearLayout and requires an image view and four text views
 * beneath it. The inflate overloads inflate the layout and then defer to bind. bind walks the five
 * ids in order and throws on the first one it cannot find, so a returned binding means every child
 * was present.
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

public final class ItemBrandContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemBrandContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the explicit addView below, which runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(2131427435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break lands after the block with id holding the lookup that failed. For example, a
    // missing image view leaves id at 2131232132, whose resource name ends up in the exception
    // text.
    missingId: {
      id = 2131232120;
      TextView itemBrandContnetCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandContnetCl == null) {
        break missingId;
      }

      id = 2131232132;
      ImageView itemBrandContnetImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandContnetImg == null) {
        break missingId;
      }

      id = 2131232134;
      TextView itemBrandContnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandContnetTitle == null) {
        break missingId;
      }

      id = 2131232146;
      TextView itemBrandContnetType = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandContnetType == null) {
        break missingId;
      }

      id = 2131232154;
      TextView itemBrandContnetVr = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandContnetVr == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all five lookups have passed, and a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemBrandContentBinding((LinearLayout) rootView);
    }
    // Resolving the id to a resource name makes the message identify which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
