/*
 * Sets the video URI in initView and wires every control in initListener. handler and
 * progressRunnable are never assigned in this class; whatever sets them drives the
 * ProgressRunnable loop, which onDestroy stops. isPlaying and seekStep are plain fields so the
 * listener classes can read and change them. onDestroy removes the progress tick, then stops
 * playback.
 */
package com.nornevio.jkzstb.home.activity

import android.net.Uri
import android.os.Handler
import com.dream.baselib.utils.BoundDispatchFunction1
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.databinding.ActivtyVideoBinding
import extensions.onClick
import java.util.Locale

/**
 * Plays one lesson video (extra "videoUri"): rightIcon plays/pauses, closeIcon seeks back and
 * volumeIcon forward by [seekStep], the seek bar and the time texts follow the player.
 */
class VideoActivity : BaseActivity<ActivtyVideoBinding>() {

    @JvmField
    var isPlaying = false

    /** Step of a seek back/forward, in milliseconds. */
    @JvmField
    var seekStep = 5000

    var handler: Handler? = null
    var progressRunnable: ProgressRunnable? = null

    override fun initView() {
        binding.rightIcon.setImageResource(2131623942)
        val videoUri = intent.getStringExtra("videoUri")
        // Without the extra no URI is set, so nothing plays. trim drops surrounding whitespace
        // before parsing.
        if (videoUri != null) {
            binding.videoView.setVideoURI(Uri.parse(videoUri.trim()))
        }
    }

    override fun initListener() {
        binding.run {
            // BoundDispatchFunction1 case 13 handles back; ActionDispatcher case 9 handles play
            // and pause with the activity and binding.
            backIcon.onClick(BoundDispatchFunction1(this@VideoActivity, 13))
            rightIcon.onClick(ActionDispatcher(9, this@VideoActivity, this))
            // closeIcon and volumeIcon share VideoSkipClickListener, case 0 seeking back and 1
            // forward by seekStep.
            closeIcon.setOnClickListener(VideoSkipClickListener(this, this@VideoActivity, 0))
            volumeIcon.setOnClickListener(VideoSkipClickListener(this, this@VideoActivity, 1))
            progressBar.setOnSeekBarChangeListener(VideoSeekBarListener(this, this@VideoActivity))
            videoView.setOnPreparedListener(VideoPreparedListener(this, this@VideoActivity))
            videoView.setOnCompletionListener(VideoCompletionListener(this, this@VideoActivity))
        }
    }

    override fun onDestroy() {
        // Removed before stopPlayback, so no tick reads the position of a stopped player.
        progressRunnable?.let { handler?.removeCallbacks(it) }
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    companion object {
        const val START_VALUE = 0

        /** Milliseconds as "mm:ss", e.g. 65000 -> "01:05". */
        @JvmStatic
        fun formatTime(millis: Int): String {
            // Integer division drops the sub-second part: 59999 gives 59 s, shown as 00:59.
            // Minutes are not capped, so 3600000 shows 60:00.
            val totalSeconds = millis / 1000
            // The default locale can change which digits appear, because %d follows the locale.
            return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
        }
    }
}
