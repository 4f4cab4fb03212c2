/*
 * Binds the fragment_home layout, a LinearLayout root with many LinearLayout holders and one title
 * TextView, to named fields. The field names do not match the layout ids. sectionOne to
 * sectionSeven come from iconOneHolder to iconSevenHolder, sectionEight from upNavCard, sectionTen
 * from bottomNavCard, sectionEleven from iconNineHolder and titleText from titleBanner.
 * sectionNine is the root itself, so it and rootView are one object. bind checks every id in order
 * and throws naming the first one missing.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final LinearLayout sectionSeven;

  /**
   * Holds the view under id upNavCard.
   */
  @NonNull
  public final LinearLayout sectionEight;

  /**
   * The root LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout sectionNine;

  @NonNull
  public final LinearLayout sectionTen;

  /**
   * Holds the view under id iconNineHolder.
   */
  @NonNull
  public final LinearLayout sectionEleven;

  /**
   * Parameters are positional and most share the type LinearLayout, so a swapped argument still
   * compiles; bind is the caller that keeps the order matching the fields.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull LinearLayout sectionThree,
      @NonNull TextView titleText, @NonNull LinearLayout sectionFour,
      @NonNull LinearLayout sectionFive, @NonNull LinearLayout sectionSix,
      @NonNull LinearLayout sectionSeven, @NonNull LinearLayout sectionEight,
      @NonNull LinearLayout sectionNine, @NonNull LinearLayout sectionTen,
      @NonNull LinearLayout sectionEleven) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.titleText = titleText;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.sectionEleven = sectionEleven;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; parent, when given, only shapes layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconOneHolder;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.iconTwoHolder;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.iconThreeHolder;
      LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.titleBanner;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconFourHolder;
      LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.iconFiveHolder;
      LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = R.id.iconSixHolder;
      LinearLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }

      id = R.id.iconSevenHolder;
      LinearLayout sectionSeven = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeven == null) {
        break missingId;
      }

      // A LinearLayout under id iconEightHolder must exist for bind to succeed; sectionEight comes
      // from upNavCard, checked next, not from this id.
      id = R.id.iconEightHolder;
      LinearLayout iconEightHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconEightHolder == null) {
        break missingId;
      }

      id = R.id.upNavCard;
      LinearLayout sectionEight = ViewBindings.findChildViewById(rootView, id);
      if (sectionEight == null) {
        break missingId;
      }

      // A FrameLayout under id bannerFrame is also required before the root cast runs.
      id = R.id.bannerFrame;
      FrameLayout sectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (sectionCarousel == null) {
        break missingId;
      }

      // The cast comes after eleven lookups, so a root of another type only fails with
      // ClassCastException once those eleven ids have been found.
      LinearLayout sectionNine = (LinearLayout) rootView;

      id = R.id.bottomNavCard;
      LinearLayout sectionTen = ViewBindings.findChildViewById(rootView, id);
      if (sectionTen == null) {
        break missingId;
      }

      id = R.id.iconNineHolder;
      LinearLayout sectionEleven = ViewBindings.findChildViewById(rootView, id);
      if (sectionEleven == null) {
        break missingId;
      }

      // sectionNine is passed twice, once as rootView and once as sectionNine.
      return new FragmentHomeBinding(sectionNine, sectionOne, sectionTwo, sectionThree, titleText,
          sectionFour, sectionFive, sectionSix, sectionSeven, sectionEight, sectionNine, sectionTen,
          sectionEleven);
    }
    // If only iconNineHolder is absent, every earlier check passes, id ends as R.id.iconNineHolder
    // and the message names it, even though the field it would fill is sectionEleven.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
