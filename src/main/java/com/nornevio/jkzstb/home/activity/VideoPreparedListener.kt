/*
 * Once the MediaPlayer is prepared, sizes the duration label and progress bar to the clip and
 * starts repeated progress updates on the main thread.
 */
package com.nornevio.jkzstb.home.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.nornevio.jkzstb.databinding.ActivtyVideoBinding

class VideoPreparedListener(private val binding: ActivtyVideoBinding, private val videoActivity: VideoActivity) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        val totalTime = mp.duration
        binding.let {
            it.durationText.text = VideoActivity.formatTime(totalTime)
            // getDuration is in milliseconds, so progress values set on this bar must use the same
            // unit.
            it.progressBar.max = totalTime
            val handler = Handler(Looper.getMainLooper())
            videoActivity.handler = handler
            videoActivity.progressRunnable = ProgressRunnable(
                binding,
                videoActivity,
                16
            )
            // The !! cannot fail here because the field was assigned just above.
            handler.post(videoActivity.progressRunnable!!)
        }
    }
}
