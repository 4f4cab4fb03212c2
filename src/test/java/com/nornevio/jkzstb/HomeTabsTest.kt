/*
 * Robolectric UI tests that drive HomeActivity through its views. Each test stores a choice
 * through LogUtils before the activity is built, runs the main looper with idle, finds the
 * fragment the navigation host shows, and clicks its bound views. Intents that were started are
 * read from the shadow's next-started queue; where the target page is checked as well, it is built
 * from that same intent with open. The class rule cars is shared by every test, and its server
 * answers the policy request, while FreshApp applies around each test on its own.
 */
package com.nornevio.jkzstb

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.dream.common.manager.ModeClickListener
import com.dream.common.privacy.PolicyHolder
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.help.fragment.HelpExamFragment
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.home.activity.WrongAnswersActivity
import com.nornevio.jkzstb.home.fragment.HomeFragment
import com.nornevio.jkzstb.home.fragment.MinFragment
import com.nornevio.jkzstb.home.fragment.SubjectFourFragment
import com.nornevio.jkzstb.home.fragment.SubjectOneFragment
import com.nornevio.jkzstb.home.fragment.SubjectThreeFragment
import com.nornevio.jkzstb.home.fragment.SubjectTwoFragment
import com.nornevio.jkzstb.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Home tab with its subject dialog, the knowledge pages, the Mine tab
 * and the automatic/manual switch of the subject 2/3 pages, each through HomeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTabsTest {

    companion object {
        @get:ClassRule @JvmStatic
        val cars = CarService()
    }

    @get:Rule
    val freshApp = FreshApp()

    /**
     * This is a getter that is read anew on each use, so it always returns the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper; the pause also lets the same view take a second click. */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs before each test, so every activity built later already finds privacy_agreed stored as
     * true.
     */
    @Before
    fun consented() {
        LogUtils.log(true, "privacy_agreed")
    }

    /** HomeActivity started with the stored choice [selectType]. */
    private fun home(selectType: String): HomeActivity {
        // The choice is stored before the activity is built so that setup reads it; "a2_1" splits
        // into licence a2 and subject 1, as the first test's assertions show.
        LogUtils.log(selectType, "selectType")
        // setup() moves the activity through create, start and resume, and makes it visible.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return home
    }

    private fun shown(home: HomeActivity): Fragment {
        // The nav host keeps the tab fragments in its child manager, and primaryNavigationFragment
        // is the one on screen; !! fails the test if none is shown.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun homeFragment(home: HomeActivity) = shown(home) as HomeFragment

    /**
     * The subject page is in HomeFragment's child manager inside bannerFrame; the result is null
     * if nothing was added there.
     */
    private fun subjectPage(home: HomeActivity): Fragment? =
        homeFragment(home).childFragmentManager.findFragmentById(R.id.bannerFrame)

    private fun tab(home: HomeActivity, id: Int): Fragment {
        // Setting the selected bottom-navigation item is how tabs are switched; idle lets the
        // navigation finish before shown reads it.
        home.binding.bottomNav.selectedItemId = id
        idle()
        return shown(home)
    }

    /**
     * Only rows that have been laid out have view holders, so the position must already be on
     * screen; otherwise !! fails the test.
     */
    private fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Starts the activity [intent] names, as the system would. */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T {
        // Checks that the intent really targets type before building that activity from it.
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /**
     * The shadow records which resource the drawable was made from, so an ImageView's picture can
     * be compared with the longImage extra.
     */
    private fun imageOf(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

    // The stored choice picks the licence text and the subject page; the rows open their screens.
    @Test
    fun homeTabShowsChoiceAndOpensSelectAndWrongAnswers() {
        val home = home("a2_1")
        val fragment = homeFragment(home)
        assertEquals("货车A2/B2", fragment.binding.titleText.text.toString())
        val page = subjectPage(home) as SubjectOneFragment
        assertEquals("a2", page.carType)
        assertEquals("1", page.identification)
        // With subject 1 stored, sectionTen is shown and sectionEleven is gone; the dialog test
        // sees sectionEleven shown after it picks subject 3.
        assertTrue(fragment.binding.sectionTen.visibility == View.VISIBLE)
        assertTrue(fragment.binding.sectionEleven.visibility == View.GONE)

        // nextStartedActivity removes the intent from the shadow's queue, so each click's intent
        // is read straight after that click.
        fragment.binding.sectionEight.performClick()
        val select = shadowOf(home).nextStartedActivity
        assertEquals(SelectActivity::class.java.name, select.component!!.className)
        assertEquals("home", select.getStringExtra("toType"))

        fragment.binding.sectionThree.performClick()
        val wrong = shadowOf(home).nextStartedActivity
        assertEquals(WrongAnswersActivity::class.java.name, wrong.component!!.className)
        // The wrong-answers screen receives the licence and subject split out of the stored
        // "a2_1".
        assertEquals("a2", wrong.getStringExtra("carType"))
        assertEquals("1", wrong.getStringExtra("identification"))
    }

    @Test
    fun eachSubjectHasItsPage() {
        val pages = mapOf("2" to SubjectTwoFragment::class.java, "3" to SubjectThreeFragment::class.java,
            "4" to SubjectFourFragment::class.java)
        // Each pass builds a new HomeActivity for another subject of c1; the title keeps the same
        // licence text and only the page class changes.
        for ((subject, page) in pages) {
            val home = home("c1_$subject")
            assertEquals("小车C1/C2/C3", homeFragment(home).binding.titleText.text.toString())
            assertEquals(page, subjectPage(home)!!.javaClass)
        }
    }

    // The subject dialog's choice is stored and the page follows it.
    @Test
    fun subjectDialogChangesStoredChoiceAndPage() {
        val home = home("c1_1")
        val fragment = homeFragment(home)
        // sectionTen opens the subject dialog, and after idle its list typeRly can be found
        // through the activity.
        fragment.binding.sectionTen.performClick()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.typeRly)
        // There are four rows, one per subject, so the zero-based row 2 is the third subject.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("科目三", row(list, 2).findViewById<TextView>(R.id.category_name).text.toString())

        // Clicking this row stores c1_3, replaces the page and closes the dialog, which is why
        // typeRly is null afterwards.
        row(list, 2).performClick()
        idle()
        assertEquals("c1_3", LogUtils.getString("selectType"))
        assertEquals(SubjectThreeFragment::class.java, subjectPage(home)!!.javaClass)
        assertTrue(fragment.binding.sectionEleven.visibility == View.VISIBLE)
        assertNull("dialog closed", home.findViewById<RecyclerView>(R.id.typeRly))

        // Subject 4 again from the subject 2/3 header: the licence type stays.
        fragment.binding.sectionEleven.performClick()
        idle()
        // Row 3 is subject 4; the stored choice keeps c1 and only its subject part changes.
        row(home.findViewById(R.id.typeRly), 3).performClick()
        idle()
        assertEquals("c1_4", LogUtils.getString("selectType"))
        val four = subjectPage(home) as SubjectFourFragment
        assertEquals("c1", four.carType)
        assertEquals("4", four.identification)
        assertEquals("小车C1/C2/C3", fragment.binding.titleText.text.toString())
    }

    // Home shortcuts, the Help tab's two lists and the technique grid open the knowledge page.
    @Test
    fun knowledgePagesOpenWithTitleAndImage() {
        val home = home("c1_2")
        val fragment = homeFragment(home)
        // sectionOne's intent carries the title, the image resource id as longImage, and tab "1";
        // the Help tab's rows send "2" instead.
        fragment.binding.sectionOne.performClick()
        val standard = shadowOf(home).nextStartedActivity
        assertEquals("考试标准", standard.getStringExtra("title"))
        assertEquals(2131165766, standard.getIntExtra("longImage", 0))
        assertEquals("1", standard.getStringExtra("tab"))
        // Only the image is checked for sectionFour; reading its intent here also stops it from
        // reaching later reads.
        fragment.binding.sectionFour.performClick()
        assertEquals(2131165891, shadowOf(home).nextStartedActivity.getIntExtra("longImage", 0))

        // The knowledge page is built from the intent it was sent, so its title and image must
        // come from those extras.
        val page = open(KnowledgeActivity::class.java, standard)
        assertEquals("考试标准", page.binding.titleText.text.toString())
        assertEquals(2131165766, imageOf(page.binding.menuIcon))
        // Back only finishes the page: isFinishing is already true without running the looper.
        page.binding.backIcon.performClick()
        assertTrue(page.isFinishing)

        // The technique grid of the subject 2 page.
        val two = subjectPage(home) as SubjectTwoFragment
        // This is row 0 of the subject 2 page's technique grid, which is already laid out because
        // the page is on screen.
        row(two.binding.listView, 0).performClick()
        val belt = shadowOf(home).nextStartedActivity
        assertEquals("安全带", belt.getStringExtra("title"))
        assertEquals(2131165751, belt.getIntExtra("longImage", 0))

        // The Help tab: both lists, with tab "2".
        val help = tab(home, R.id.helpExamFragment) as HelpExamFragment
        // secondaryList row 0 and primaryList row 3 both open the knowledge page, and both send
        // tab "2".
        row(help.binding.secondaryList, 0).performClick()
        val signUp = shadowOf(home).nextStartedActivity
        assertEquals("报名流程", signUp.getStringExtra("title"))
        assertEquals(R.drawable.baoming_bg, signUp.getIntExtra("longImage", 0))
        assertEquals("2", signUp.getStringExtra("tab"))
        row(help.binding.primaryList, 3).performClick()
        // This page is built to check that it shows the same drawable the Help row chose.
        val accident = open(KnowledgeActivity::class.java, shadowOf(home).nextStartedActivity)
        assertEquals("事故处理", accident.binding.titleText.text.toString())
        assertEquals(R.drawable.shigu_chuli_bg, imageOf(accident.binding.menuIcon))
    }

    // Version label, the id from the Android id, the e-mail copy, contact page, privacy list, version check.
    @Test
    fun mineTabShowsIdsAndOpensItsPages() {
        // The id is set before the activity is built so that the Mine tab reads it when it is
        // shown; the expected ID label below depends on it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "00000abc9f3e1d2c")
        val home = home("c1_1")
        val mine = tab(home, R.id.minFragment) as MinFragment
        assertEquals("v1.0", mine.binding.labelOne.text.toString())
        assertEquals("ID:2748", mine.binding.labelTwo.text.toString())

        // itemTwo copies the e-mail from resources to the clipboard and shows a toast; idle lets
        // the toast post.
        mine.binding.itemTwo.performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val email = app.getString(R.string.contact_email)
        assertEquals(email, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("邮箱已复制: $email", ShadowToast.getTextOfLatestToast())

        // itemOne runs the version check, and its toast reports that there is no newer version.
        mine.binding.itemOne.performClick()
        idle()
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())

        // The privacy list's 隐私政策 opens the address the service sent at start.
        fun policyOpened(): String? {
            // Waits up to 100 rounds, each of 50 ms looper time and 20 ms real time, for the
            // start-up request to fill PolicyHolder.policyLinks. The loop never fails on its own;
            // the equality check afterwards does.
            repeat(100) { if (PolicyHolder.policyLinks == null) { idle(50); Thread.sleep(20) } }
            mine.binding.itemFour.performClick()
            val privacy = open(CommonPrivacyListActivity::class.java, shadowOf(home).nextStartedActivity)
            // performItemClick picks position 1, the list's second entry; the view argument may be
            // null here.
            privacy.findViewById<ListView>(R.id.privacy_list).performItemClick(null, 1, 1)
            // dataString is the URI the privacy page started, or null if it started nothing.
            return shadowOf(privacy).nextStartedActivity?.dataString
        }
        // The expected address is the class rule's server base URL plus this path, so the link
        // must have come from that server's answer.
        val served = cars.server.baseUrl + "policy/privacyPolicy"
        assertEquals(served, policyOpened())
        // With the service down, the request falls back to the links stored from its last answer.
        cars.server.stop()
        // Clearing the cached links makes policyOpened wait until getPolicyLinks has filled them
        // again while the server is stopped.
        PolicyHolder.policyLinks = null
        ModeClickListener.getPolicyLinks()
        assertEquals(served, policyOpened())

        // itemThree opens the contact page, which shows the same resource e-mail; its back view
        // finishes it.
        mine.binding.itemThree.performClick()
        val contact = open(ContactUsActivity::class.java, shadowOf(home).nextStartedActivity)
        assertEquals(email, contact.findViewById<TextView>(R.id.contact_us_email).text.toString())
        contact.findViewById<View>(R.id.contact_us_back).performClick()
        assertTrue(contact.isFinishing)
    }

    @Test
    fun androidIdWithoutHexDigitsShowsZeros() {
        // With an empty Android id, the label falls back to eight zeros.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "")
        val mine = tab(home("c1_1"), R.id.minFragment) as MinFragment
        assertEquals("ID:00000000", mine.binding.labelTwo.text.toString())
    }

    // The automatic/manual tabs of the subject 2 and 3 pages swap their colours.
    @Test
    fun automaticManualTabsToggleColours() {
        // On the subject 2 page, clicking a tab turns its text white and the other tab's #333333;
        // the start state is not checked, so each tab is clicked in turn.
        val two = subjectPage(home("c1_2")) as SubjectTwoFragment
        val b2 = two.binding
        b2.subtitleText.performClick()
        assertEquals(Color.WHITE, b2.subtitleText.currentTextColor)
        assertEquals(Color.parseColor("#333333"), b2.titleText.currentTextColor)
        // The selected tab's background resource is checked only on the subject 2 page.
        assertEquals(2131165412, shadowOf(b2.subtitleText.background).createdFromResId)
        b2.titleText.performClick()
        assertEquals(Color.WHITE, b2.titleText.currentTextColor)
        assertEquals(Color.parseColor("#333333"), b2.subtitleText.currentTextColor)

        // A new HomeActivity for subject 3, whose tabs are clicked in the opposite order to show
        // the swap works both ways.
        val three = subjectPage(home("c1_3")) as SubjectThreeFragment
        val b3 = three.binding
        b3.titleText.performClick()
        assertEquals(Color.WHITE, b3.titleText.currentTextColor)
        assertEquals(Color.parseColor("#333333"), b3.subtitleText.currentTextColor)
        b3.subtitleText.performClick()
        assertEquals(Color.WHITE, b3.subtitleText.currentTextColor)
        assertEquals(Color.parseColor("#333333"), b3.titleText.currentTextColor)
    }
}
