/*
 * Binds a list item whose root is a SwipeRevealLayout and checks for seven text views, a
 * LinearLayout and a RelativeLayout inside it. The inflate overloads inflate the layout and then
 * call bind. bind runs nine lookups in a fixed order, casting the root partway through, and
 * returns a binding that holds only the root. The first missing child ends the walk and its
 * resource name is reported in a NullPointerException.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  public ItemRecordBinding(@NonNull SwipeRevealLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the explicit addView below
    // does that only on request, which requires a non-null parent.
    View root = inflater.inflate(2131427438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is rewritten before each lookup, so after a break it identifies the child that was
    // missing. For example, if the fifth lookup fails, id holds 2131232095.
    missingId: {
      id = 2131230824;
      TextView listEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyContainer == null) {
        break missingId;
      }

      id = 2131231951;
      LinearLayout recordItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordItemBottom == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups. A root that is not a SwipeRevealLayout
      // throws ClassCastException here once the first two lookups pass, and the remaining seven
      // are never checked.
      SwipeRevealLayout root = (SwipeRevealLayout) rootView;

      // The delete control is looked up as a RelativeLayout, so the child with this id must be a
      // RelativeLayout or a subclass for the assignment to succeed.
      id = 2131232051;
      RelativeLayout recordItemBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordItemBtnDelete == null) {
        break missingId;
      }

      id = 2131232094;
      TextView recordItemId = ViewBindings.findChildViewById(rootView, id);
      if (recordItemId == null) {
        break missingId;
      }

      id = 2131232095;
      TextView recordItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (recordItemLabel == null) {
        break missingId;
      }

      id = 2131232099;
      TextView recordItemPass = ViewBindings.findChildViewById(rootView, id);
      if (recordItemPass == null) {
        break missingId;
      }

      id = 2131232104;
      TextView recordItemResult = ViewBindings.findChildViewById(rootView, id);
      if (recordItemResult == null) {
        break missingId;
      }

      id = 2131232105;
      TextView recordItemScore = ViewBindings.findChildViewById(rootView, id);
      if (recordItemScore == null) {
        break missingId;
      }

      id = 2131232109;
      TextView recordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (recordItemTime == null) {
        break missingId;
      }

      // Reaching this return means all nine lookups found their views and the root was already
      // cast successfully.
      return new ItemRecordBinding(root);
    }
    // The failed id becomes a resource name so the exception text says which required view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
