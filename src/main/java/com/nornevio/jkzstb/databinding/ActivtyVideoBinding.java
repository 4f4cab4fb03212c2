/*
 * Wraps the views of the activty_video layout in one object so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller can also
 * hand an already inflated root straight to bind. bind checks each required child id in a fixed
 * order. It either builds the binding from every view it found or throws, naming the first id that
 * is absent. The root is a RelativeLayout, and controlsLayout points at that same root object, so
 * changes made through one are seen through the other.
 */
package com.nornevio.jkzstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.jkzstb.R;

public final class ActivtyVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView volumeIcon;

  /**
   * Refers to the same object as rootView, because bind passes the cast root here rather than a
   * looked-up child.
   */
  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Holds the TextView found under id currentTime; durationText likewise holds the one under id
   * duration.
   */
  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each was
   * found in the layout.
   */
  public ActivtyVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView closeIcon, @NonNull ImageView volumeIcon,
      @NonNull RelativeLayout controlsLayout, @NonNull SeekBar progressBar,
      @NonNull TextView currentTimeText, @NonNull ImageView fullscreenIcon,
      @NonNull TextView durationText, @NonNull RelativeLayout bottomPanel,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.volumeIcon = volumeIcon;
    this.controlsLayout = controlsLayout;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.fullscreenIcon = fullscreenIcon;
    this.durationText = durationText;
    this.bottomPanel = bottomPanel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root itself rather than parent, which
    // bind needs; parent still supplies layout parameters. When attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activty_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so on a break id names the view just found missing; views are
    // checked in the order listed and the first gap wins.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // The root itself serves as controlsLayout; this cast throws ClassCastException if the root
      // is not a RelativeLayout, and no later lookup runs.
      RelativeLayout controlsLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A LinearLayout under id timeLayout is required here, so a layout without it fails at this
      // step.
      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.fullscreenIcon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivtyVideoBinding((RelativeLayout) rootView, backIcon, rightIcon, closeIcon,
          volumeIcon, controlsLayout, progressBar, currentTime, fullscreenIcon, duration,
          bottomPanel, videoView);
    }
    // For example, if backIcon, rightIcon and closeIcon are found but volumeIcon is not, id still
    // holds R.id.volumeIcon and the exception message ends with id/volumeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
