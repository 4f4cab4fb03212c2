/*
 * Click handler that moves the VideoView by the activity's seekStep. Type 0 moves backward and any
 * other type moves forward, and the target is clamped to the video's bounds.
 */
package com.nornevio.jkzstb.home.activity;

import android.view.View;
import android.widget.VideoView;

import com.nornevio.jkzstb.databinding.ActivtyVideoBinding;

import kotlin.ranges.RangesKt;

public final class VideoSkipClickListener implements View.OnClickListener {
    public final int type;
    public final ActivtyVideoBinding binding;
    public final VideoActivity activity;

    public VideoSkipClickListener(ActivtyVideoBinding activtyVideoBinding, VideoActivity videoActivity, int i) {
        this.type = i;
        this.binding = activtyVideoBinding;
        this.activity = videoActivity;
    }

    // type 0 rewinds by one step, otherwise skips forward by one step
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Clamped at 0: at 3000 ms with a step of 5000, the target is 0, not -2000.
                int target = RangesKt.coerceAtLeast(this.binding.videoView.getCurrentPosition() - this.activity.seekStep, 0);
                this.binding.videoView.seekTo(target);
                return;
            }
            default: {
                int currentPosition = this.binding.videoView.getCurrentPosition();
                VideoView videoView = this.binding.videoView;
                int duration = videoView.getDuration();
                // Clamped at the duration: at 58000 of 60000 ms with a step of 5000, the target is
                // 60000, not 63000.
                videoView.seekTo(RangesKt.coerceAtMost(currentPosition + this.activity.seekStep, duration));
                return;
            }
        }
    }
}
