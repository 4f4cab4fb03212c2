/*
 * Binds the fragment_my_wrong_answers layout, whose FrameLayout root is the only view the binding
 * keeps. bind still requires nine child views: a LinearLayout, a RecyclerView, a NestedScrollView,
 * an ImageView and five TextViews. It throws naming the first id that is absent in its lookup
 * order. Any child a caller needs must be found on getRoot, since no field holds it.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class FragmentMyWrongAnswersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Takes only the root; unlike bind, the constructor does not check that the children exist.
   */
  public FragmentMyWrongAnswersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWrongAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWrongAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself for bind; the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_wrong_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWrongAnswersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      // The id is rvWrongQuestionList while the local is rvWrongAnswers; the exception message
      // uses the id's resource name, not the local's.
      id = R.id.rvWrongQuestionList;
      RecyclerView rvWrongAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvWrongAnswers == null) {
        break missingId;
      }

      id = R.id.nsvQuestionDetail;
      NestedScrollView svDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (svDetailPanel == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The last required view is a TextView under id text, so its absence is reported only after
      // the eight checks above pass.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all nine lookups succeed; another root type
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentMyWrongAnswersBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
