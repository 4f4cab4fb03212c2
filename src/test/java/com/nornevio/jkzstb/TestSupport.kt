package com.nornevio.jkzstb

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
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
    override fun finished(description: Description) {
        oOOoou15foOOooucb5u15f_2.oOoOŞoOoO๓Ş = false
        LogUtils.mmkv = null
        com.nornevio.jkzstb.home.room.AppDatabase.instance = null
        com.dream.common.privacy.PolicyHolder.policyLinks = null
    }
}

/** The launcher's splash run to its end, then Home with the stored choice; returns Home and its subject page. */
fun startToSubjectPage(): Pair<HomeActivity, Fragment> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20_000))
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val homeFragment = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    return home to homeFragment.childFragmentManager.findFragmentById(R.id.bannerFrame)!!
}

/** The question-bank replacement on a free port of this machine, set as the app's "query" service before App starts. */
class QuestionService : ExternalResource() {
    lateinit var server: QuestionServer
    private var found: String? = null

    override fun before() {
        server = QuestionServer.start(0)
        found = System.setProperty("jkzstb.server.query", server.baseUrl)
    }

    /** Stops the server and gives back the value this class found (the pom's), so later classes keep it. */
    override fun after() {
        server.stop()
        found?.let { System.setProperty("jkzstb.server.query", it) } ?: System.clearProperty("jkzstb.server.query")
    }
}

/** The app's own service (car data, policy links) on a free port of this machine, set as its "default" service before App starts. */
class CarService : ExternalResource() {
    lateinit var server: CarServer
    private var found: String? = null

    override fun before() {
        server = CarServer.start(0)
        found = System.setProperty("jkzstb.server.default", server.baseUrl)
    }

    override fun after() {
        server.stop()
        found?.let { System.setProperty("jkzstb.server.default", it) } ?: System.clearProperty("jkzstb.server.default")
    }
}
