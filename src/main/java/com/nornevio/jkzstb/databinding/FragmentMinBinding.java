/*
 * Binds the fragment_min layout: a RelativeLayout root, four RelativeLayout items and two
 * TextViews. Field names differ from the ids: itemOne to itemFour come from item1 to item4, and
 * labelOne and labelTwo come from text1 and text2. Both inflate overloads delegate to bind, which
 * looks up the six ids in that order and throws naming the first that is absent.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentMinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemOne;

  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final RelativeLayout itemFour;

  /**
   * Holds the TextView under id text1; labelTwo holds the one under text2.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Stores the given views as they are; only bind checks that they were found.
   */
  public FragmentMinBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemOne,
      @NonNull RelativeLayout itemTwo, @NonNull RelativeLayout itemThree,
      @NonNull RelativeLayout itemFour, @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the fragment root, which bind casts;
    // attaching is done afterwards by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the view that was missing.
      id = R.id.item1;
      RelativeLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six children are found; another root type
      // throws ClassCastException here.
      return new FragmentMinBinding((RelativeLayout) rootView, itemOne, itemTwo, itemThree,
          itemFour, labelOne, labelTwo);
    }
    // For example, with item1 to item4 and text1 present but text2 absent, id is R.id.text2 and
    // the message ends with id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
