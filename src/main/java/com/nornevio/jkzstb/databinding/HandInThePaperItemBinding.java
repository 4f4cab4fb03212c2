/*
 * Inflates or binds an item layout rooted at a RelativeLayout and checks that six TextView
 * children exist before returning the binding. Only the root is stored as a field, and bind
 * succeeds only when all six listed ids resolve. Both inflate overloads route through bind, so
 * every entry point applies the same checks.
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

public final class HandInThePaperItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public HandInThePaperItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandInThePaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandInThePaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps the returned root equal to
    // the layout root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(2131427432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandInThePaperItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first missing view decides the message. If both the
    // fourth and the sixth are absent, the error names the resource for 2131232096, not the one
    // for 2131232109.
    missingId: {
      id = 2131230833;
      TextView tIme = ViewBindings.findChildViewById(rootView, id);
      if (tIme == null) {
        break missingId;
      }

      id = 2131230846;
      TextView ansower = ViewBindings.findChildViewById(rootView, id);
      if (ansower == null) {
        break missingId;
      }

      id = 2131232094;
      TextView subject2ExamName2 = ViewBindings.findChildViewById(rootView, id);
      if (subject2ExamName2 == null) {
        break missingId;
      }

      id = 2131232096;
      TextView subject2ExamScore = ViewBindings.findChildViewById(rootView, id);
      if (subject2ExamScore == null) {
        break missingId;
      }

      id = 2131232154;
      TextView subject2ExamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (subject2ExamScore2 == null) {
        break missingId;
      }

      id = 2131232109;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout passes every lookup and then
      // throws ClassCastException.
      return new HandInThePaperItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
