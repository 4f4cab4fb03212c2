/*
 * Shared test setup: a rule that resets App's static state between tests, a helper that walks from
 * the launcher to Home's subject page, and rules that run a local replacement server and point one
 * of the app's service properties at it. LocalService works through a JVM-wide system property, so
 * it must run before App is created. It is undone with the server stopped first and the property
 * restored after.
 */
package com.nornevio.jkzstb

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.LogUtils
import org.junit.rules.ExternalResource
import org.junit.rules.TestWatcher
import carserver.CarServer
import questionserver.QuestionServer
import org.junit.runner.Description
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.nornevio.jkzstb.home.fragment.HomeFragment
import com.nornevio.jkzstb.splash.HomeActivity
import com.nornevio.jkzstb.splash.ui.SplashActivity
import java.time.Duration

/**
 * Robolectric creates App anew for every test but keeps app classes' static state, and App's init
 * runs once per process (its done-flag and MMKV are static). This rule clears them after each
 * test, so the next test's App runs its whole start on its own fresh storage.
 */
class FreshApp : TestWatcher() {
    /**
     * TestWatcher calls this after every test, whether it passed or failed, so a failing test
     * still leaves the next one a fresh start.
     */
    override fun finished(description: Description) {
        AppConfig.initDone = false
        LogUtils.mmkv = null
        // The database instance and the policy links are dropped too, so the next App does not
        // reuse what the previous one held.
        com.nornevio.jkzstb.home.room.AppDatabase.instance = null
        com.dream.common.privacy.PolicyHolder.policyLinks = null
    }
}

/** The launcher's splash run to its end, then Home with the stored choice; returns Home and its subject page. */
fun startToSubjectPage(): Pair<HomeActivity, Fragment> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Twenty seconds of looper time let the splash run to its end and start the next activity,
    // whose intent is then used to build Home.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20_000))
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val homeFragment = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    // Throws when the banner frame holds no fragment.
    return home to homeFragment.childFragmentManager.findFragmentById(R.id.bannerFrame)!!
}

/**
 * A replacement server of stubs/ on a free port of this machine, set as the app's service [name]
 * ("jkzstb.server.<name>") before App starts; afterwards the value found (the pom's) is given back,
 * so later classes keep it.
 */
open class LocalService<T : Any>(
    private val name: String,
    private val start: () -> T,
    private val baseUrl: (T) -> String,
    private val stop: (T) -> Unit
) : ExternalResource() {
    lateinit var server: T
    private var found: String? = null

    override fun before() {
        server = start()
        // setProperty gives back the previous value, or null when none was set; after() uses it to
        // restore the property or clear it.
        found = System.setProperty("jkzstb.server.$name", baseUrl(server))
    }

    override fun after() {
        stop(server)
        found?.let { System.setProperty("jkzstb.server.$name", it) } ?: System.clearProperty("jkzstb.server.$name")
    }
}

/** The question-bank replacement as the app's "query" service. */
class QuestionService : LocalService<QuestionServer>("query", { QuestionServer.start(0) }, { it.baseUrl }, { it.stop() })

/** The app's own service (car data, policy links) as its "default" service. */
class CarService : LocalService<CarServer>("default", { CarServer.start(0) }, { it.baseUrl }, { it.stop() })
