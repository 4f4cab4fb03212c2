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
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags seek. Progress set from code arrives with fromUser false and is ignored.
        // The progress value is used directly as the video position.
        if (z) {
            this.binding.videoView.seekTo(i);
            String time = VideoActivity.formatTime(i);
            this.binding.currentTimeText.setText(time);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
