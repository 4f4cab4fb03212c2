/*
 * Ticks once a second, writing the remaining milliseconds back to the owner and showing them as
 * mm:ss. On finish it shows 00:00, runs the callback, then clears the owner's timing state.
 */
package app.countdown

import android.os.CountDownTimer

internal class DisplayCountDownTimer(
    private val owner: ElapsedCountdown, millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        owner.durationMillis = millisUntilFinished
        // Leftover milliseconds are dropped, so 125400 ms becomes 125 s and is shown as 02:05.
        val time = millisUntilFinished / 1000
        val minutes = time / 60
        val seconds = time % 60
        owner.textView.text = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onFinish() {
        owner.textView.text = "00:00"
        owner.finishCallback?.invoke()
        owner.timer = null
        owner.paused = false
        owner.finishCallback = null
        owner.startTime = 0
        owner.accumulatedPause = 0
        owner.pausedAt = 0
    }
}
