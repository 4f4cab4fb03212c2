/*
 * Drives the practice screens end to end under Robolectric, from the splash through Home to
 * sequential or random practice, by clicking the same buttons and option rows a user would. Every
 * answer is then checked twice: against the views and against the rows Room holds, read through
 * MainRepository. The class rule serves the same five questions (ids 1, 2, 3, 4 and 25) to every
 * test, and the FreshApp rule runs around each test. After each click, a helper either idles the
 * main looper for a fixed time or polls with await until a view or a Room query shows the result.
 */
package com.nornevio.jkzstb

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.home.activity.PracticeActivity
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity
import com.nornevio.jkzstb.home.activity.StartPracticingTwoActivity
import com.nornevio.jkzstb.home.fragment.SarcticingFragment
import com.nornevio.jkzstb.home.fragment.SubjectOneFragment
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.splash.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLooper
import repository.MainRepository
import java.time.Duration

/**
 * Sequential practice and random practice from the app's start against
 * the replacement question server, and the rules sequential practice rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PracticeTest {

    companion object {
        @get:ClassRule @JvmStatic
        val questions = QuestionService()
    }

    @get:Rule
    val freshApp = FreshApp()

    /**
     * A getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by ms and runs whatever falls due. idle() runs only tasks
     * that are already due, while idle(2_100) lets the screens' delayed auto-next fire.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds, letting network and Room work finish (up to ~5 s). */
    private fun await(done: () -> Boolean) {
        // 250 rounds with a 20 ms sleep give the roughly 5 s limit. done is checked right after
        // each idle, so a condition that already holds returns at once.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        // One last check after the loop, so a timeout fails with a message instead of falling
        // through.
        assertTrue("timed out", done())
    }

    /**
     * Runs before each test. It marks the privacy prompt as agreed and stores c1 subject 1 as the
     * choice, so the splash goes on to Home rather than to SelectActivity.
     */
    @Before
    fun consented() {
        LogUtils.log(true, "privacy_agreed")
        LogUtils.log("c1_1", "selectType")
    }

    /**
     * Checks that the started intent targets the expected class, then builds that activity from
     * the same intent through setup, so extras reach it exactly as the app sent them. A null
     * component, as on an implicit intent, fails with an NPE.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher's splash, then Home with the stored choice; returns Home's subject-1 page. */
    private fun subjectOnePage(): Pair<HomeActivity, SubjectOneFragment> {
        // The cast throws ClassCastException if the page shown for the stored choice is not the
        // subject-1 page.
        val (home, page) = startToSubjectPage()
        return home to page as SubjectOneFragment
    }

    /**
     * Keeps only resumed SarcticingFragments, so pages that are held by the fragment manager but
     * not resumed are left out.
     */
    private fun pages(activity: StartPracticingTwoActivity): List<SarcticingFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<SarcticingFragment>().filter { it.isResumed }

    /**
     * single fails when no resumed page, or more than one, holds the id, so callers first await
     * the page appearing.
     */
    private fun page(activity: StartPracticingTwoActivity, id: Int): SarcticingFragment =
        pages(activity).single { it.pageItem.id == id }

    /**
     * Only bound rows have a view holder; a row that is off screen or not yet laid out makes the
     * !! throw.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The answers Room holds for [carType] and [subject], read through the app's repository. */
    private fun stored(carType: String, subject: String): List<ResultBean> {
        // Room's LiveData delivers nothing until it is observed, so a no-op observer is attached
        // and the looper is run until a value arrives. The observer is then removed, so each call
        // leaves no observer behind.
        val live = MainRepository().getByFullCategory(subject, "1", carType)
        val observer = androidx.lifecycle.Observer<List<ResultBean>> {}
        live.observeForever(observer)
        await { live.value != null }
        live.removeObserver(observer)
        // This can be an empty list, because the wait is for a value, not for rows.
        return live.value!!
    }

    /** Opens sequential practice of c1 subject 1 as the app does: Home page, rewarded video, start. */
    private fun sequential(): StartPracticingTwoActivity {
        val (home, page) = subjectOnePage()
        // imageFive on the subject-1 page starts PracticeActivity. Its total, textQa, reads 5 once
        // the questions have loaded, and starText then opens the answering screen.
        page.binding.imageFive.performClick()
        idle()
        val practice = open(PracticeActivity::class.java, shadowOf(home).nextStartedActivity)
        await { practice.binding.textQa.text.toString() == "5" }
        practice.binding.starText.performClick()
        idle()
        val two = open(StartPracticingTwoActivity::class.java, shadowOf(practice).nextStartedActivity)
        // each page fills in when Room answers its stored row
        await { two.pageList.isNotEmpty() && pages(two).isNotEmpty() && pages(two).all { it.binding.secondText.text.isNotEmpty() } }
        return two
    }

    private fun optionRow(page: SarcticingFragment, position: Int): View = row(page.binding.recyclerView, position)

    /**
     * createdFromResId gives the drawable resource the icon was inflated from, so icons are
     * compared by resource id, not by pixels.
     */
    private fun rightIcon(row: View): Int =
        shadowOf(row.findViewById<android.widget.ImageView>(R.id.ivRightIcon).drawable).createdFromResId

    // The first question shows; a right answer is marked, explained and stored with myInput.
    @Test
    fun sequentialPracticeAnswersAndStores() {
        val two = sequential()
        // Pages follow id order, so 25 is the fifth page, and the counter reads position/total.
        assertEquals(listOf(1, 2, 3, 4, 25), two.pageList.map { it.id })
        assertEquals("1/5", two.binding.textView4.text.toString())
        val first = page(two, 1)
        assertEquals("驾驶机动车在道路上行驶，应当随身携带驾驶证。", first.binding.secondText.text.toString())
        assertEquals("判断题", first.binding.thirdText.text.toString())

        // Row 0 is option 1, which is this question's answer, so the pick is right. The Room row
        // appears later, hence the await.
        optionRow(first, 0).performClick()
        await { stored("c1", "1").isNotEmpty() }
        val row = stored("c1", "1").single()
        assertEquals(1, row.id)
        assertEquals("1", row.myInput)
        assertEquals("c1", row.carType)
        // After a right pick the explanation block is shown, and the picked letter turns green
        // with the opRight icon.
        assertEquals("1", row.identification)
        assertEquals(View.VISIBLE, first.binding.linearLayout.visibility)
        assertEquals("上道路行驶应随身携带机动车驾驶证。", first.binding.subtitleText.text.toString())
        assertEquals("A", first.binding.firstText.text.toString())
        assertEquals(Color.parseColor("#4CC55D"), first.binding.firstText.currentTextColor)
        assertEquals(R.drawable.opRight, rightIcon(optionRow(first, 0)))
    }

    // The answer field is the 1-based number of the right option: a pick is right only when its
    // row number equals it; a wrong pick is red and the right row is still shown green.
    // The counters follow Room: right and wrong here, answered/left/wrong on the start screen.
    @Test
    fun wrongPickIsMarkedAgainstTheAnswerFieldAndCountersFollow() {
        val two = sequential()
        optionRow(page(two, 1), 0).performClick() // answer "1": right
        await { two.binding.textView22.text.toString() == "1" }
        idle(2_100) // auto-next moves to question 2
        assertEquals(1, two.binding.viewPager.currentItem)
        await { pages(two).any { it.pageItem.id == 2 } }
        val second = page(two, 2) // answer "3"
        assertEquals("选择题", second.binding.thirdText.text.toString())
        // Row 1 is option 2 while the answer field is 3, so this pick is wrong. textView5 counts
        // wrong picks and textView22 right ones.
        optionRow(second, 1).performClick()
        await { two.binding.textView5.text.toString() == "1" }
        // firstText shows the picked letter and titleText the right one: B against C.
        assertEquals("B", second.binding.firstText.text.toString())
        assertEquals("C", second.binding.titleText.text.toString())
        assertEquals(Color.parseColor("#FF0000"), second.binding.firstText.currentTextColor)
        assertEquals(R.drawable.opWrong, rightIcon(optionRow(second, 1)))
        assertEquals(R.drawable.opRight, rightIcon(optionRow(second, 2)))
        // A row that is neither picked nor right keeps its icon hidden.
        assertEquals(View.GONE, optionRow(second, 0).findViewById<View>(R.id.ivRightIcon).visibility)
        assertEquals("1", two.binding.textView22.text.toString())
        // myInput holds the 1-based number of the row picked: 1 on question 1, and 2 for row 1 on
        // question 2.
        assertEquals(mapOf(1 to "1", 2 to "2"), stored("c1", "1").associate { it.id to it.myInput })

        // A new PracticeActivity started with the app's extras counts from the same rows: 2
        // answered, 3 left and 1 wrong.
        val practice = Robolectric.buildActivity(PracticeActivity::class.java,
            Intent(app, PracticeActivity::class.java).putExtra("carType", "c1").putExtra("identification", "1")).setup().get()
        await { practice.binding.textQb.text.toString() == "2" && practice.binding.textQc.text.toString() == "3" }
        assertEquals("1", practice.binding.textQd.text.toString())
    }

    // The answer card (PracticeDialog, from the counter bar) shows the counters and every question,
    // answered ones coloured; a number moves the pager there and closes the card. The card's
    // auto-next switch drives the screen's; turning auto-next on moves no page by itself.
    @Test
    fun answerCardJumpsAndAutoNextSwitches() {
        val two = sequential()
        // Auto-next starts on; one click turns it off, which shows as the switch_close drawable.
        two.binding.byIntelligence.performClick() // auto-next off
        idle()
        assertEquals(R.drawable.switch_close, shadowOf(two.binding.xiaofeiImageView2.drawable).createdFromResId)
        optionRow(page(two, 1), 0).performClick()
        await { two.binding.textView22.text.toString() == "1" }
        idle(2_100)
        // With auto-next off, the pager stays on index 0 after the 2.1 s that would have moved it.
        assertEquals(0, two.binding.viewPager.currentItem)

        // The card's views are looked up from the activity's decor view, not through the binding.
        two.binding.startRemindTextView.performClick()
        idle()
        val screen = two.window.decorView
        assertEquals("1/5", screen.findViewById<TextView>(R.id.tvCounts).text.toString())
        assertEquals("1", screen.findViewById<TextView>(R.id.tvCorrectAnswer).text.toString())
        val grid = screen.findViewById<RecyclerView>(R.id.typeRly)
        // The grid is measured and laid out by hand at 720x600 px, so its cells get view holders
        // that row() can reach.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 600)
        fun cell(position: Int) = row(grid, position).findViewById<TextView>(R.id.tvItemIndex)
        assertEquals(listOf("1", "2", "3", "4", "5"), (0..4).map { cell(it).text.toString() })
        // Cell 0 (answered right) and cell 1 (not answered) are told apart only by their
        // background drawables.
        assertEquals(R.drawable.bg_shape_oval_8dp3_c3fb86e, shadowOf(cell(0).background).createdFromResId)
        assertEquals(R.drawable.bg_shape_oval_8dp3_c7fed7e, shadowOf(cell(1).background).createdFromResId)
        screen.findViewById<View>(R.id.llGoBack).performClick() // auto-next on, from the card
        idle()
        assertTrue(two.isReady)
        assertEquals(R.drawable.switch_open, shadowOf(two.binding.xiaofeiImageView2.drawable).createdFromResId)
        // Clicking cell 2 sets the pager to index 2 and the counter to 3/5, and dismisses the
        // card, so typeRly is no longer found.
        row(grid, 2).performClick()
        idle()
        assertEquals(2, two.binding.viewPager.currentItem)
        assertEquals("3/5", two.binding.textView4.text.toString())
        assertEquals(null, screen.findViewById<View>(R.id.typeRly))
        idle(2_100) // nothing answered since auto-next went on: the pager stays
        assertEquals(2, two.binding.viewPager.currentItem)
    }

    // Recite ("背题", the tab the screen opens on) shows an unanswered question's explanation;
    // answer mode ("答题") hides it until an option is chosen.
    @Test
    fun reciteShowsTheExplanationAndAnswerModeWaitsForAnAnswer() {
        val two = sequential()
        val first = page(two, 1)
        // textView14 is the recite tab, and nothing is stored yet while the explanation already
        // shows.
        assertEquals("背题", two.binding.textView14.text.toString())
        assertEquals(View.VISIBLE, first.binding.linearLayout.visibility)
        assertEquals("上道路行驶应随身携带机动车驾驶证。", first.binding.subtitleText.text.toString())
        assertTrue(stored("c1", "1").isEmpty())
        // textView21 switches to answer mode, which hides the explanation of an unanswered
        // question.
        two.binding.textView21.performClick()
        idle()
        assertEquals("答题", two.binding.textView21.text.toString())
        assertEquals(View.GONE, first.binding.linearLayout.visibility)
        // Any pick, here the wrong row 1, brings the explanation back. Returning to recite leaves
        // it shown.
        optionRow(first, 1).performClick()
        await { stored("c1", "1").isNotEmpty() }
        assertEquals(View.VISIBLE, first.binding.linearLayout.visibility)
        assertEquals("B", first.binding.firstText.text.toString())
        two.binding.textView14.performClick()
        idle()
        assertEquals(View.VISIBLE, first.binding.linearLayout.visibility)
    }

    // The page reached is stored per licence+subject and the next visit opens there; from there
    // auto-next walks through every question in order and wraps round to the same question.
    @Test
    fun positionIsResumed() {
        val two = sequential()
        // Moves to index 2 without animation; this position must survive finish() and a new launch
        // with the same extras.
        two.binding.viewPager.setCurrentItem(2, false)
        idle()
        assertEquals("3/5", two.binding.textView4.text.toString())
        two.finish()
        val again = open(StartPracticingTwoActivity::class.java,
            Intent(app, StartPracticingTwoActivity::class.java).putExtra("carType", "c1").putExtra("identification", "1"))
        await { again.pageList.isNotEmpty() }
        // idle(500) lets delayed work on the new screen run before its position is read.
        idle(500)
        assertEquals(2, again.binding.viewPager.currentItem)
        assertEquals("3/5", again.binding.textView4.text.toString())
        await { pages(again).any { it.pageItem.id == 3 } }
        // Pairs of question id and counter text, starting from index 2. currentItem keeps rising
        // as 2 + step, so step 5 expects index 7 showing 3/5 again: the wrap shows in the counter,
        // while the pager index never returns to 0.
        val order = listOf(3 to "3/5", 4 to "4/5", 25 to "5/5", 1 to "1/5", 2 to "2/5", 3 to "3/5")
        for (step in 1 until order.size) {
            // Each step answers row 0 on the current page. Every step answers a different
            // question, so Room holds exactly step rows after each one.
            optionRow(page(again, order[step - 1].first), 0).performClick()
            await { stored("c1", "1").size == step }
            idle(2_100) // auto-next
            await { pages(again).any { it.pageItem.id == order[step].first } }
            assertEquals(2 + step, again.binding.viewPager.currentItem)
            assertEquals(order[step].second, again.binding.textView4.text.toString())
        }
    }

    // Reset (ResetDialog -> HomeCallbacks) deletes only this licence+subject's answers and its position.
    @Test
    fun resetClearsOneLicenceAndSubjectOnly() {
        // Only id, licence and subject differ between the four rows built here.
        fun bean(id: Int, carType: String, subject: String) = ResultBean("1", "e", id, 0, "a", "b", "", "", "q", "",
            "2", "", subject, "1", false, carType)
        // Rows for c1 subject 1, c1 subject 4 and a2 subject 1, with stored positions under c1_1
        // and c1_4, so the reset can be checked on both sides of its scope.
        runBlocking {
            val repo = MainRepository()
            repo.insertResultBeen(bean(1, "c1", "1"))
            repo.insertResultBeen(bean(2, "c1", "1"))
            repo.insertResultBeen(bean(21, "c1", "4"))
            repo.insertResultBeen(bean(5, "a2", "1"))
        }
        // Positions are stored under keys of the form licence_subject.
        LogUtils.log(3, "c1_1")
        LogUtils.log(2, "c1_4")
        val (home, page) = subjectOnePage()
        page.binding.imageFive.performClick()
        idle()
        val practice = open(PracticeActivity::class.java, shadowOf(home).nextStartedActivity)
        await { practice.binding.textQb.text.toString() == "2" && practice.binding.textQc.text.toString() == "3" }
        assertEquals("5", practice.binding.textQa.text.toString()) // total, answered, remaining
        // ll opens the reset, and tvSetting confirms it.
        practice.binding.ll.performClick()
        idle()
        practice.findViewById<View>(R.id.tvSetting).performClick()
        await { stored("c1", "1").isEmpty() }
        assertEquals(listOf(21), stored("c1", "4").map { it.id })
        assertEquals(listOf(5), stored("a2", "1").map { it.id })
        // The -1 default tells a missing key from a set one: c1_1 is set to 0, while c1_4 keeps 2.
        assertEquals(0, LogUtils.mmkv!!.decodeInt("c1_1", -1))
        assertEquals(2, LogUtils.mmkv!!.decodeInt("c1_4", -1))
        // The start screen counts again from Room: 0 answered and all 5 left.
        await { practice.binding.textQb.text.toString() == "0" }
        assertEquals("5", practice.binding.textQc.text.toString())
    }

    // Random practice asks for testType "rand", shows what comes back and records an answer.
    @Test
    fun randomPracticeShowsAndRecords() {
        val (home, page) = subjectOnePage()
        page.binding.imageSix.performClick()
        idle()
        val random = open(RandomPracticeActivity::class.java, shadowOf(home).nextStartedActivity)
        await { random.resultList.isNotEmpty() }
        idle(100)
        // The query string is split on & so the check ignores parameter order and any extra
        // parameters.
        assertTrue(questions.server.queries.last().split("&").containsAll(listOf("subject=1", "model=c1", "testType=rand")))
        val served = random.resultList
        // The ids are sorted first, since the random order of the served list is not fixed.
        assertEquals(listOf(1, 2, 3, 4, 25), served.map { it.id }.sorted())
        assertEquals("1/5", random.binding.textView4.text.toString())
        val card = random.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(served[0].question, card.findViewById<TextView>(R.id.tvQuestionNO).text.toString())

        // Collecting before answering stores the question's flag.
        random.binding.imageView.performClick()
        await { stored("c1", "1").isNotEmpty() }
        // idle(600) lets delayed work after collecting settle before the flag is read.
        idle(600)
        assertTrue(stored("c1", "1").single().isCollection)

        // The card, rebound after its question was collected unanswered (as scrolling back to it
        // does), still takes an answer.
        random.randomPracticeAdapter.notifyItemChanged(0)
        idle()
        val rebound = random.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Picks a row that must be wrong: row 0, unless option 1 is the answer, in which case row
        // 1. The stored myInput is then wrong + 1.
        val wrong = if (served[0].answer == "1") 1 else 0
        row(rebound.findViewById(R.id.lvOptions), wrong).performClick()
        // textView5 counts wrong answers.
        await { random.binding.textView5.text.toString() == "1" }
        await { stored("c1", "1").any { it.id == served[0].id && it.myInput == (wrong + 1).toString() } }
        val card0 = random.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, card0.findViewById<View>(R.id.questionTitle).visibility)
        assertEquals(served[0].explains, card0.findViewById<TextView>(R.id.tvQuestionTitle).text.toString())
        idle(2_100) // auto-next
        assertEquals("2/5", random.binding.textView4.text.toString())
        random.binding.imageView.performClick() // collects the question now on screen
        await { stored("c1", "1").any { it.id == served[1].id } }
        // single also shows that collecting question 2 added a row of its own.
        assertTrue(stored("c1", "1").single { it.id == served[1].id }.isCollection)
    }
}
