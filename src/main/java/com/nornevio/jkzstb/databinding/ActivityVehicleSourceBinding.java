/*
 * Gives typed access to the activity_vehicle_source layout, which holds a title area, a
 * RecyclerView list and an IndexSideBar. inflate builds the tree and delegates to bind. bind
 * checks the three children in order and throws with the resource name of the first one missing.
 * The root LinearLayout is stored twice, as rootView and as contentLayout.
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

import com.nornevio.jkzstb.R;
import com.nornevio.jkzstb.car.view.IndexSideBar;

public final class ActivityVehicleSourceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final IndexSideBar indexSideBar;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RecyclerView vehicleList;

    /**
     * bind follows this argument order. A caller building a binding by hand must match it, because
     * the three LinearLayout parameters can be swapped without any compile error.
     */
    public ActivityVehicleSourceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout titleLayout, @NonNull RecyclerView vehicleList,
            @NonNull IndexSideBar indexSideBar, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.vehicleList = vehicleList;
        this.indexSideBar = indexSideBar;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVehicleSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; any attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_vehicle_source, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleSourceBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so the throw below can report which view was
            // absent.
            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.vehicleList;
            RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
            if (vehicleList == null) {
                break missingId;
            }

            id = R.id.indexSideBar;
            // findChildViewById returns its result typed to the variable. If a view with this id
            // is of another class, this assignment fails with ClassCastException.
            IndexSideBar indexSideBar = ViewBindings.findChildViewById(rootView, id);
            if (indexSideBar == null) {
                break missingId;
            }

            // contentLayout is the root cast to LinearLayout, not a separate child view.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new ActivityVehicleSourceBinding((LinearLayout) rootView, titleLayout,
                    vehicleList, indexSideBar, contentLayout);
        }
        // For a missing side bar the message ends in "com.nornevio.jkzstb:id/indexSideBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
