/*
 * Binds a layout rooted at a NestedScrollView to two text views and two RecyclerViews, and exposes
 * each one as a final public field. Callers can inflate the layout through either inflate
 * overload, which both end in bind, or pass an already inflated view to bind directly. bind looks
 * up the four children in a fixed order and stops at the first one that is absent, turning its id
 * into a resource name for the thrown exception.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubjectTwoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  /**
   * Stores the references exactly as passed in; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public FragmentSubjectTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondListView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.secondListView = secondListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters, and false keeps it
    // from attaching the root, so bind always receives the layout's own root.
    View root = inflater.inflate(2131427430, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return at its end, and every break jumps to the code
    // after it with id still set to the failed lookup. For example, if the third lookup returns
    // null, id stays 2131232022 and that id's resource name goes into the message.
    missingId: {
      id = 2131230851;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230857;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232022;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131232046;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and a root of any other type throws
      // ClassCastException here.
      return new FragmentSubjectTwoBinding((NestedScrollView) rootView, titleText, subtitleText,
          listView, secondListView);
    }
    // The label and this local can share the name missingId because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
