/*
 * Wraps a layout rooted at a LinearLayout that holds a header layout, a RecyclerView and an
 * IndexSideBar, and gives callers typed references to them. Both inflate overloads end in bind,
 * which checks the three children in order and fails on the first missing one, reporting its
 * resource name. The root plays two roles: it is stored as both rootView and footerLayout, so
 * those two fields hold the same object.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.car.view.IndexSideBar;

public final class FragmentVehicleSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final IndexSideBar sideBar;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * rootView and footerLayout are separate parameters, but bind passes the same LinearLayout for
   * both.
   */
  public FragmentVehicleSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView vehicleList,
      @NonNull IndexSideBar sideBar, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.vehicleList = vehicleList;
    this.sideBar = sideBar;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout parameters, and because attaching is
    // deferred, the view handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(2131427431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id still set to that lookup. For example, a
    // missing side bar leaves 2131231040 for the error below.
    missingId: {
      id = 2131230849;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131230883;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = 2131231040;
      IndexSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a bound view.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // The same object fills the first and last arguments, so any change made through
      // footerLayout is also a change to rootView.
      return new FragmentVehicleSourceBinding(footerLayout, headerLayout, vehicleList,
          sideBar, footerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
