/*
 * When the VideoActivity's player finishes, clears the activity's isPlaying flag and swaps the
 * right-hand icon image. This keeps the flag and the button picture in step after playback ends.
 */
package com.nornevio.jkzstb.home.activity;

import android.media.MediaPlayer;

import com.nornevio.jkzstb.databinding.ActivtyVideoBinding;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoActivity activity;
    public final ActivtyVideoBinding binding;

    public VideoCompletionListener(ActivtyVideoBinding activtyVideoBinding, VideoActivity videoActivity) {
        this.activity = videoActivity;
        this.binding = activtyVideoBinding;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.isPlaying = false;
        this.binding.rightIcon.setImageResource(2131623942);
    }
}
