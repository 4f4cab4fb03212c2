/*
 * Shows a countdown on a TextView and works out the elapsed time since the start, minus any time
 * spent paused. startOrResume either starts fresh or, when paused is true, resumes. It then hands
 * the remaining duration to a DisplayCountDownTimer. That timer updates durationMillis on each
 * tick and resets these fields when it finishes.
 */
package app.countdown

import android.os.CountDownTimer
import android.widget.TextView

class ElapsedCountdown(val textView: TextView) {
    var startTime = 0L

    // ✅ 总暂停时长
    var accumulatedPause = 0L

    // ✅ 最后一次暂停的时间点
    var pausedAt = 0L

    var paused = false

    var timer: CountDownTimer? = null
    // 倒计时总时长（毫秒）
    var durationMillis: Long = EXAM_MILLIS //毫秒
    // 倒计时完成时的回调
    var finishCallback: (() -> Unit)? = null



    /**
     * 格式化已用时间
     */
    fun formatElapsed(): String {
        val elapsedMillis = if (paused) {
            // While paused, the clock is frozen at pausedAt, so the elapsed value stops advancing.
            pausedAt - startTime - accumulatedPause
        } else {
            System.currentTimeMillis() - startTime - accumulatedPause
        }

        // Hours wrap at 24. For example, 3725000 ms gives 01:02:05, while 125000 ms has no hour
        // part and gives 02:05.
        val hour = (elapsedMillis / (60 * 60 * 1000)) % 24
        val min = (elapsedMillis / (60 * 1000)) % 60
        val sec = (elapsedMillis / 1000) % 60


        return if (hour > 0) {
            String.format("%02d:%02d:%02d", hour, min, sec)
        } else {
            String.format("%02d:%02d", min, sec)
        }
    }

    fun startOrResume(onFinish: () -> Unit) {
        // 保存回调
        finishCallback = onFinish
        if (!paused) {
            // 重新开始，恢复默认时长
            durationMillis = EXAM_MILLIS
            accumulatedPause = 0L
            startTime = System.currentTimeMillis()
        } else {
            // 如果是暂停后恢复，保持 durationMillis 不变
            accumulatedPause += System.currentTimeMillis() - pausedAt
        }

        // Cancels the previous timer so it stops writing to the same view.
        timer?.cancel()

        paused = false


        // durationMillis 每秒递减 1000ms
        val displayStamp = durationMillis
        timer = DisplayCountDownTimer(this, displayStamp).start()
    }

    companion object {
        /** The exam's 45 minutes. */
        const val EXAM_MILLIS = 45 * 60 * 1000L
    }
}
