/*
 * Wraps a search layout whose root LinearLayout holds a RecyclerView, an EditText input and a top
 * TextView, giving callers typed final references to them. Inflating goes through bind, which
 * looks up each child in a fixed order and throws naming the first absent one.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView topLayout;

  public ActivitySearchCarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchInput,
      @NonNull LinearLayout contentLayout, @NonNull TextView topLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(2131427385, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = 2131230849;
      // Checked for presence only; this view is not passed to the constructor.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131230883;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131230971;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root itself is used as contentLayout, cast rather than searched, so a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131232159;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root fills both the rootView and contentLayout slots, so for bound instances those two
      // fields are the same object.
      return new ActivitySearchCarBinding(contentLayout, recyclerView, searchInput,
          contentLayout, topLayout);
    }
    // id still holds the ID of the lookup that broke out, for example searchInput's when only it
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
