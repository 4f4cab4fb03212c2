/*
 * Drives App's start through SplashActivity under Robolectric and checks what the start leaves
 * behind: App's init flag, the storage, the registered network callback, the splash progress bar,
 * and the consent popup that holds back the progress on a first run. Each test builds its own
 * activity. FreshApp resets App's static state after every test, so each test starts as a first
 * run unless it stores consent itself, as the later-start test does once a first setup has brought
 * storage up.
 */
package com.nornevio.jkzstb

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import appcore.NetworkManager
import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.LogUtils
import com.dream.common.privacy.PrivacyXPopup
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val freshApp = FreshApp()

    /**
     * Looks only at the direct children of the content frame and gives the first PrivacyXPopup
     * among them, or null when none is attached; the tests take null to mean the popup is gone.
     */
    private fun popup(activity: SplashActivity): PrivacyXPopup? {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PrivacyXPopup>().firstOrNull()
    }

    @Test
    fun launcherStartsThroughAppAndShowsSplash() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue("App's init ran to its end", AppConfig.initDone)
        assertNotNull(LogUtils.mmkv)
        assertNotNull(NetworkManager.networkCallback)
        assertTrue(activity.binding.progressBar.isShown)
        assertEquals(1500, activity.binding.progressBar.max)
    }

    @Test
    fun firstRunAsksForConsentThatBackCannotClose() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val popup = popup(activity)
        assertNotNull("consent popup shows on a first run", popup)
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull("back does not close it", popup(activity))
        // While the popup is up, the splash progress job is expected not to run.
        assertFalse(activity.progressJob.isActive)

        popup!!.findViewById<View>(R.id.privacy_agree).performClick()
        // Runs the main-looper tasks that the agree click posts, before the stored flag and the
        // popup are checked.
        ShadowLooper.idleMainLooper()
        assertTrue(LogUtils.getBoolean("privacy_agreed", false))
        assertNull(popup(activity))
        assertTrue("the splash progress runs", activity.progressJob.isActive)
    }

    @Test
    fun laterStartShowsNoPopupAndRunsProgress() {
        Robolectric.buildActivity(SplashActivity::class.java).setup() // App is up, MMKV ready
        LogUtils.log(true, "privacy_agreed")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(popup(activity))
        assertTrue(activity.progressJob.isActive)
    }

    @Test
    fun networkCallbackKeepsConnectedFlag() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // single fails unless exactly one callback registered with the shadow manager is the very
        // object NetworkManager keeps; the test then drives its lost and available calls by hand.
        val callback = shadowOf(manager).networkCallbacks.single { it === NetworkManager.networkCallback }
        val network = manager.activeNetwork!!
        callback.onLost(network)
        assertFalse(NetworkManager.isConnected.get())
        callback.onAvailable(network)
        assertTrue(NetworkManager.isConnected.get())
    }
}
