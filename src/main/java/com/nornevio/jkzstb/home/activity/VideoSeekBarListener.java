/*
 * Lets the user scrub the video with a SeekBar. Each user-made progress change seeks the VideoView
 * to that position, so progress is in milliseconds, and shows it through VideoActivity.formatTime
 * in the current-time label.
 */
package com.nornevio.jkzstb.home.activity;

import android.widget.SeekBar;

import com.nornevio.jkzstb.databinding.ActivtyVideoBinding;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivtyVideoBinding binding;
    public final VideoActivity activity;

    public VideoSeekBarListener(ActivtyVideoBinding activtyVideoBinding, VideoActivity videoActivity) {
        this.binding = activtyVideoBinding;
        this.activity = videoActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls report fromUser as false and are ignored, so only the
        // user's own moves seek the video.
        if (fromUser) {
            this.binding.videoView.seekTo(progress);
            String time = VideoActivity.formatTime(progress);
            this.binding.currentTimeText.setText(time);
        }
    }

    /**
     * Starting and stopping a drag need no action because seeking already happens on every change.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
