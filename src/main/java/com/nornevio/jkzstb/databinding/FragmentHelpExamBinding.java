/*
 * Binds the fragment_help_exam layout, whose root is a NestedScrollView holding two RecyclerViews.
 * bind looks up primaryList and secondaryList by id and uses the root itself as scrollContainer.
 * It throws naming the first missing id. rootView and scrollContainer are therefore one object.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentHelpExamBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView primaryList;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RecyclerView secondaryList;

  public FragmentHelpExamBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView primaryList, @NonNull NestedScrollView scrollContainer,
      @NonNull RecyclerView secondaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
    this.scrollContainer = scrollContainer;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind; parent only lends layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.fragment_help_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root that is not a NestedScrollView fails
      // with ClassCastException even when secondaryList is absent.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      return new FragmentHelpExamBinding((NestedScrollView) rootView, primaryList, scrollContainer,
          secondaryList);
    }
    // If primaryList is absent, id still holds R.id.primaryList and the message ends with
    // id/primaryList; secondaryList is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
