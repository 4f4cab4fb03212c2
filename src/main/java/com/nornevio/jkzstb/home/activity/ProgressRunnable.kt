/*
 * A self-rescheduling tick: each run posts itself again. It repeats until VideoActivity.handler is
 * null or the runnable is removed, as onDestroy does.
 */
package com.nornevio.jkzstb.home.activity

import com.nornevio.jkzstb.databinding.ActivtyVideoBinding

/**
 * Moves the seek bar and the current-time text to the player's position, then runs again after
 * [intervalMs] on the activity's handler.
 */
class ProgressRunnable(
    private val binding: ActivtyVideoBinding,
    private val videoActivity: VideoActivity,
    private val intervalMs: Int
) : Runnable {
    override fun run() {
        val position = binding.videoView.currentPosition
        // Progress is set in milliseconds, the unit of currentPosition.
        binding.progressBar.progress = position
        binding.currentTimeText.text = VideoActivity.formatTime(position)
        videoActivity.handler?.postDelayed(this, intervalMs.toLong())
    }
}
