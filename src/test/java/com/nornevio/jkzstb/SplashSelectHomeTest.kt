/*
 * Checks where the splash sends the user and how the licence and subject choice is made, stored
 * and changed. Each test runs the real activities under Robolectric and drives them with clicks
 * and looper idling. It reads the next started intent from the activity or application shadow,
 * without running that activity. The choice is kept under the selectType key as licence_subject,
 * for example a2_3. The @Before hook sets it to empty, so the splash goes to SelectActivity unless
 * a test stores c1_1 itself.
 */
package com.nornevio.jkzstb

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.util.Xml
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.dream.common.ui.activity.UninstallRetainActivity
import com.nornevio.jkzstb.car.fragemnt.VehicleSourceFragment
import com.nornevio.jkzstb.help.fragment.HelpExamFragment
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.home.fragment.HomeFragment
import com.nornevio.jkzstb.home.fragment.MinFragment
import com.nornevio.jkzstb.splash.HomeActivity
import com.nornevio.jkzstb.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The splash's next screen, the licence and subject choice, Home's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SplashSelectHomeTest {

    @get:Rule
    val freshApp = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun consented() {
        LogUtils.log(true, "privacy_agreed")
        // An empty selectType counts as no choice: SelectActivity is the splash's target until a
        // choice is stored.
        LogUtils.log("", "selectType")
    }

    /** Runs the splash from [intent] until its progress has ended. */
    private fun runSplash(intent: Intent = Intent(app, SplashActivity::class.java)): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // 20 s of looper time runs all of the splash's delayed steps, so its next activity has
        // already been started when this returns.
        idle(20_000)
        return splash
    }

    private fun openSelect(toType: String): SelectActivity {
        // toType tells SelectActivity who opened it: with "splash" it goes on to Home, and with
        // "home" it returns to the Home below.
        val select = Robolectric.buildActivity(
            SelectActivity::class.java,
            Intent(app, SelectActivity::class.java).putExtra("toType", toType)
        ).setup().get()
        idle(100)
        return select
    }

    private fun item(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun pick(list: RecyclerView, position: Int) {
        // Each pick idles 100 ms so the selection and the next button's state settle before the
        // next step.
        item(list, position).performClick()
        idle(100)
    }

    /**
     * The next button is looked up by id in the root layout, not through a binding field.
     */
    private fun next(select: SelectActivity): View = select.binding.root.findViewById(R.id.titleText2)

    @Test
    fun splashOpensSelectWithoutChoiceAndHomeWithOne() {
        // With no choice stored, the splash opens SelectActivity with toType "splash" and finishes
        // itself.
        val first = runSplash()
        val select = shadowOf(first).nextStartedActivity
        assertEquals(SelectActivity::class.java.name, select.component!!.className)
        assertEquals("splash", select.getStringExtra("toType"))
        assertTrue(first.isFinishing)

        // Storing c1_1 sends the same splash to Home instead.
        LogUtils.log("c1_1", "selectType")
        val second = runSplash()
        assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)
    }

    /** The intent of the launcher shortcut that the manifest names on the splash, read as the launcher reads it. */
    private fun shortcutIntent(): Intent {
        val splash = ComponentName(app, SplashActivity::class.java)
        // The manifest meta-data android.app.shortcuts holds the shortcut XML's resource id. The
        // parser is moved to the first intent element, and Intent.parseIntent reads its attributes
        // into the intent a launcher would send.
        val xml = app.packageManager.getActivityInfo(splash, PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts")
        val parser = app.resources.getXml(xml)
        while (parser.name != "intent") parser.next()
        return Intent.parseIntent(app.resources, parser, Xml.asAttributeSet(parser))
    }

    @Test
    fun retainAndForegroundStarts() {
        // The shortcut intent makes the splash open UninstallRetainActivity instead of its usual
        // next screen.
        val retain = runSplash(shortcutIntent())
        val retainScreen = shadowOf(retain).nextStartedActivity
        assertEquals(UninstallRetainActivity::class.java.name, retainScreen.component!!.className)
        // "keep using" goes on to the screen the splash would have opened: no choice stored, so SelectActivity
        val keep = Robolectric.buildActivity(UninstallRetainActivity::class.java, retainScreen).setup().get()
        keep.findViewById<View>(R.id.retain_keep).performClick()
        val next = shadowOf(keep).nextStartedActivity
        assertEquals(SelectActivity::class.java.name, next.component!!.className)
        assertEquals("splash", next.getStringExtra("toType"))

        // With type Foreground, the splash starts nothing and finishes.
        val foreground = runSplash(Intent(app, SplashActivity::class.java).putExtra("type", "Foreground"))
        assertNull(shadowOf(foreground).nextStartedActivity)
        assertTrue(foreground.isFinishing)
    }

    @Test
    fun comingBackToForegroundOpensSplashAsForeground() {
        LogUtils.log("c1_1", "selectType")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // pause().stop() and then start() act out leaving the app and coming back. The splash
        // start is read from the application shadow.
        home.pause().stop()
        idle()
        home.start()
        idle()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("Foreground", splash.getStringExtra("type"))
    }

    @Test
    fun pickingBothAndNextStoresChoiceAndOpensHome() {
        val select = openSelect("splash")
        // In these lists, firstList position 0 is c1 and 1 is a2, and secondList position n stores
        // subject n, as the keys asserted here show: a2_3, c1_4 and c1_2.
        pick(select.binding.firstList, 1)
        pick(select.binding.secondList, 3)
        val picked = item(select.binding.firstList, 1).findViewById<TextView>(R.id.exam_subject)
        // A picked licence shows its label in white.
        assertEquals(Color.WHITE, picked.currentTextColor)

        next(select).performClick()
        assertEquals("a2_3", LogUtils.getString("selectType"))
        assertEquals(HomeActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
        assertTrue(select.isFinishing)

        // From Home the choice changes and the Home below comes back.
        val again = openSelect("home")
        pick(again.binding.firstList, 0)
        pick(again.binding.secondList, 4)
        next(again).performClick()
        assertEquals("c1_4", LogUtils.getString("selectType"))
        val home = shadowOf(again).nextStartedActivity
        // The intent from "home" carries FLAG_ACTIVITY_CLEAR_TOP, so the existing Home is brought
        // back instead of a second one being stacked on top.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val back = openSelect("home")
        back.binding.backIcon.performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun nextStaysOffUntilBothArePicked() {
        val select = openSelect("splash")
        // Next is clicked first with nothing picked and then with only a licence. Neither click
        // stores a choice or opens a screen.
        next(select).performClick()
        pick(select.binding.firstList, 0)
        next(select).performClick()
        assertNull(shadowOf(select).nextStartedActivity)
        assertEquals("", LogUtils.getString("selectType"))

        pick(select.binding.secondList, 2)
        next(select).performClick()
        assertEquals("c1_2", LogUtils.getString("selectType"))
    }

    @Test
    fun bottomBarSwitchesTabs() {
        LogUtils.log("c1_1", "selectType")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The bottom bar drives a navigation host; the tab shown is the host's primary navigation
        // fragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown() is HomeFragment)
        val tabs = listOf(
            R.id.helpExamFragment to HelpExamFragment::class.java,
            R.id.vehicleSourceFragment to VehicleSourceFragment::class.java,
            R.id.minFragment to MinFragment::class.java,
            R.id.homeFragment to HomeFragment::class.java
        )
        // Each pass selects a tab by its menu id and checks that the matching fragment class is
        // shown and resumed. The last pass checks the return to Home.
        for ((id, page) in tabs) {
            home.binding.bottomNav.selectedItemId = id
            idle()
            assertEquals(page, shown().javaClass)
            assertTrue(shown().isResumed)
        }
    }
}
