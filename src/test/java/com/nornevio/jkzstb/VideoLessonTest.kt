/*
 * Tests VideoActivity's playback controls under Robolectric. The video view and the media player
 * are shadows and nothing plays, so the tests prepare the player themselves and fire the prepared
 * and completion listeners by hand. One test reaches the lesson from the launcher with c1_2 stored
 * and clicks the first lesson in Home's grid. The other opens the activity straight from an intent
 * and checks that seeking stays between zero and the duration.
 */
package com.nornevio.jkzstb

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.databinding.ActivtyVideoBinding
import com.nornevio.jkzstb.home.activity.VideoActivity
import com.nornevio.jkzstb.splash.HomeActivity
import com.nornevio.jkzstb.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The subject 2 lesson grid opens VideoActivity, whose controls drive the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoLessonTest {

    @get:Rule
    val freshApp = FreshApp()

    /**
     * Any URL will do, since the shadow player never fetches it.
     */
    private val url = "https://videos.example/lesson.mp4"
    private val durationMs = 60000
    private val playIcon = 2131623942
    private val pauseIcon = 2131623941

    /**
     * Runs the main looper for ms of its own clock; with 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens VideoActivity for [url] and prepares its player with [durationMs]. */
    private fun openPrepared(intent: Intent): Pair<VideoActivity, ActivtyVideoBinding> {
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val binding = activity.binding
        val videoShadow = Shadow.extract<ShadowVideoView>(binding.videoView)
        // The activity is expected to have passed the extra, trimmed, to the video view.
        val uri = intent.getStringExtra("videoUri")!!.trim()
        assertEquals(uri, videoShadow.videoURIString)
        videoShadow.setDuration(durationMs)
        // Registering media info for this data source lets the shadow player prepare it with the
        // 60-second duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(durationMs, 0))
        val player = MediaPlayer()
        player.setDataSource(uri)
        player.prepare()
        // The shadow VideoView never prepares on its own, so the listener the activity set is
        // called by hand with the prepared player.
        videoShadow.onPreparedListener.onPrepared(player)
        idle()
        return activity to binding
    }

    private fun videoIntent(uri: String = url) =
        Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("videoUri", uri)

    private fun iconOf(binding: ActivtyVideoBinding) = shadowOf(binding.rightIcon.drawable).createdFromResId

    @Test
    fun lessonFromSubjectTwoPlaysPausesSeeksAndCompletes() {
        LogUtils.log(true, "privacy_agreed")
        LogUtils.log("c1_2", "selectType")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Twenty seconds of looper time let the splash finish and start Home.
        idle(20000)
        val homeIntent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        idle(100)

        val grid = home.findViewById<RecyclerView>(R.id.second_list_view)
        // A row that showed a bundled picture, rebound to a lesson whose frame can't be had here,
        // shows no picture rather than the old one.
        val bundled = grid.findViewHolderForAdapterPosition(1)!!
        grid.adapter!!.onBindViewHolder(bundled, 0)
        idle()
        assertNull(bundled.itemView.findViewById<ImageView>(R.id.training_item_img).drawable)
        val first = grid.findViewHolderForAdapterPosition(0)
        assertNotNull(first)
        first!!.itemView.performClick()
        val videoIntent = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, videoIntent.component!!.className)
        assertTrue(videoIntent.getStringExtra("videoUri")!!.endsWith(".mp4"))

        val (activity, binding) = openPrepared(videoIntent)
        // 60000 ms is 60 seconds, shown as 01:00; the bar's max is the duration in ms.
        assertEquals("01:00", binding.durationText.text.toString())
        assertEquals(durationMs, binding.progressBar.max)
        // The icon is compared by the resource id its drawable was created from; the play icon
        // shows before playback starts.
        assertEquals(playIcon, iconOf(binding))

        // play
        binding.rightIcon.performClick()
        assertTrue(activity.isPlaying)
        assertTrue(binding.videoView.isPlaying)
        assertEquals(pauseIcon, iconOf(binding))

        // forward one step: the seek bar and the time follow
        binding.volumeIcon.performClick()
        idle(50)
        // One forward step from 0 is expected to move the player, the bar and the time text to
        // seekStep.
        assertEquals(activity.seekStep, binding.videoView.currentPosition)
        assertEquals(activity.seekStep, binding.progressBar.progress)
        assertEquals(VideoActivity.formatTime(activity.seekStep), binding.currentTimeText.text.toString())

        // back one step
        binding.closeIcon.performClick()
        // A step back from seekStep lands on 0.
        idle(50)
        assertEquals(0, binding.videoView.currentPosition)
        assertEquals("00:00", binding.currentTimeText.text.toString())

        // pause
        idle(600)
        binding.rightIcon.performClick()
        assertFalse(activity.isPlaying)
        assertFalse(binding.videoView.isPlaying)
        assertEquals(playIcon, iconOf(binding))

        // play again, then the video ends: the play icon comes back
        idle(600)
        binding.rightIcon.performClick()
        assertTrue(activity.isPlaying)
        // The completion listener is fired by hand, since the shadow never reaches the end.
        Shadow.extract<ShadowVideoView>(binding.videoView).onCompletionListener.onCompletion(MediaPlayer())
        assertFalse(activity.isPlaying)
        assertEquals(playIcon, iconOf(binding))

        // back closes the screen
        binding.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun seekStaysWithinZeroAndDuration() {
        val (activity, binding) = openPrepared(videoIntent())
        val video = binding.videoView
        // From 3000 a step back is expected at 0, and a second press stays there. This case and
        // the end case below hold only with a seekStep of at least 3000 ms, so that the step
        // passes either end and is clamped.
        video.seekTo(3000)
        binding.closeIcon.performClick()
        assertEquals(0, video.currentPosition)
        binding.closeIcon.performClick()
        assertEquals(0, video.currentPosition)

        // From 58000 a step forward is expected at 60000, the duration, and no further.
        video.seekTo(durationMs - 2000)
        binding.volumeIcon.performClick()
        assertEquals(durationMs, video.currentPosition)
        binding.volumeIcon.performClick()
        assertEquals(durationMs, video.currentPosition)

        // Away from the ends, a step forward and a step back are exact.
        video.seekTo(20000)
        binding.volumeIcon.performClick()
        assertEquals(20000 + activity.seekStep, video.currentPosition)
        binding.closeIcon.performClick()
        assertEquals(20000, video.currentPosition)

        // dragging the seek bar moves the player; progress set by code does not
        val bar = binding.progressBar
        val listener = shadowOf(bar).onSeekBarChangeListener
        // Called as a user drag: the player moves to 30000 and the time text reads 00:30.
        listener.onProgressChanged(bar, 30000, true)
        assertEquals(30000, video.currentPosition)
        assertEquals("00:30", binding.currentTimeText.text.toString())
        // Called as a change set by code: the player stays where it is.
        listener.onProgressChanged(bar, 40000, false)
        assertEquals(30000, video.currentPosition)
        // Calling the listener does not move the bar itself; after the idle the bar is expected at
        // the player's 30000, not the 40000 given by code.
        idle(50)
        assertEquals(30000, bar.progress)
    }
}
