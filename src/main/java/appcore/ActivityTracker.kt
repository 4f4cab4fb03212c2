/*
 * Turns the lifecycle callbacks of every activity into two app-wide events. The started count and
 * the wentBackground flag together make each background event pair with at most one later
 * foreground event.
 */
package appcore

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Counts the started activities: when the last one stops the app went to the background
 * ("app_background"), when one starts again it came back ("app_foreground").
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var started = 0

    /**
     * False on cold start, so the first activity's start posts no foreground event.
     */
    private var wentBackground = false

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && wentBackground) {
            wentBackground = false
            LiveEventBus.get<Boolean>("app_foreground").post(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop during a configuration change, such as rotation, leaves the flag unset, so
        // neither event is posted for it.
        started--
        if (started == 0 && !activity.isChangingConfigurations) {
            wentBackground = true
            LiveEventBus.get<Boolean>("app_background").post(true)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
