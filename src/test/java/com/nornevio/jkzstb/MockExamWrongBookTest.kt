/*
 * Robolectric tests for the exam, the exam records and the wrong-answer book, run against the
 * question service class rule and a per-test FreshApp. Records are read back from SpUtil under
 * recordList_ followed by car type and identification, as a Gson array of RecordBean, and answers
 * are put into Room through MainRepository before a screen opens. Network and Room work finishes
 * off the main looper, so await alternates real sleeps with looper time until a condition holds.
 * Option rows exist only after a list is measured and laid out, which options and lay do by hand
 * before clicking.
 */
package com.nornevio.jkzstb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.google.gson.Gson
import com.nornevio.jkzstb.home.activity.ExaminationRecordActivity
import com.nornevio.jkzstb.home.activity.MockExamActivity
import com.nornevio.jkzstb.home.activity.StartTheExamActivity
import com.nornevio.jkzstb.home.activity.WrongAnswersActivity
import com.nornevio.jkzstb.home.bean.RecordBean
import com.nornevio.jkzstb.home.room.ResultBean
import com.dream.baselib.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import com.nornevio.jkzstb.home.fragment.SubjectOneFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import repository.MainRepository
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The mock exam, the exam records and the wrong-answer book,
 * with the exam's end rules and the record key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MockExamWrongBookTest {

    companion object {
        @get:ClassRule @JvmStatic
        val questions = QuestionService()
    }

    @get:Rule
    val freshApp = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds, letting background work (network, Room) finish. */
    private fun await(done: () -> Boolean) {
        // Runs at most 100 rounds of a 50 ms sleep plus 50 ms of looper time, about 5 s of real
        // waiting, before the final assert fails with "timed out".
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            idle(50)
        }
        assertTrue("timed out", done())
    }

    @Before
    fun consented() {
        LogUtils.log(true, "privacy_agreed")
        // The mock exam test casts the page it reaches to SubjectOneFragment, which depends on
        // this stored c1_1.
        LogUtils.log("c1_1", "selectType")
    }

    /**
     * Every screen here reads the carType and identification extras; the defaults are c1 and
     * subject 1.
     */
    private fun extras(cls: Class<*>, carType: String = "c1", identification: String = "1") =
        Intent(app, cls).putExtra("carType", carType).putExtra("identification", identification)

    private fun exam(carType: String = "c1"): StartTheExamActivity {
        val exam = Robolectric.buildActivity(StartTheExamActivity::class.java, extras(StartTheExamActivity::class.java, carType))
            .setup().get()
        // The exam counts as ready only once its adapter holds questions, which arrive
        // asynchronously.
        await { exam.randomPracticeAdapter.data.isNotEmpty() }
        return exam
    }

    private fun find(view: View, id: Int): View? = view.findViewById(id)

    /**
     * tvScore exists only while the hand-in dialog is shown, so null means no dialog is showing.
     */
    private fun handInShown(exam: StartTheExamActivity): TextView? =
        find(exam.window.decorView, R.id.tvScore) as TextView?

    private fun savedRecords(key: String): List<RecordBean> {
        // An empty stored string gives an empty list without calling Gson.
        val json = SpUtil.readString(key)
        return if (json.isEmpty()) emptyList() else Gson().fromJson(json, Array<RecordBean>::class.java).toList()
    }

    /** A record is dated when it is saved, in the form the records list shows ("2025-9-27 18:48"). */
    private fun assertDatedNow(record: RecordBean) {
        // The pattern has minute resolution and no zero padding for month and day, so the 120 s
        // window covers the truncated seconds and the test's run time.
        val dated = SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).parse(record.mDate)!!.time
        assertTrue(record.mDate, abs(Date().time - dated) < 120_000)
    }

    @Test
    fun mockExamShowsChoiceAndStartOpensTheTimedExam() {
        // Home's subject-1 page opens the mock exam behind the rewarded video.
        val (home, page) = startToSubjectPage()
        (page as SubjectOneFragment).binding.imageThree.performClick()
        idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MockExamActivity::class.java.name, opened.component!!.className)
        // Built from the exact intent Home sent, as the system would build it.
        val mock = Robolectric.buildActivity(MockExamActivity::class.java, opened).setup().get()
        idle()
        assertEquals("科目一模拟考试", mock.binding.hintTv.text.toString())
        assertEquals("小车C1/C2/C3", mock.binding.titleTv.text.toString())
        // subtitleTv starts the exam with the same licence and subject, and infoTv opens the
        // records.
        mock.binding.subtitleTv.performClick()
        idle()
        val started = shadowOf(mock).nextStartedActivity
        assertEquals(StartTheExamActivity::class.java.name, started.component!!.className)
        assertEquals("c1", started.getStringExtra("carType"))
        assertEquals("1", started.getStringExtra("identification"))
        mock.binding.infoTv.performClick()
        idle()
        assertEquals(ExaminationRecordActivity::class.java.name, shadowOf(mock).nextStartedActivity.component!!.className)
    }

    /** The option rows of the exam's question at [position], scrolled to and laid out. */
    private fun options(exam: StartTheExamActivity, position: Int): RecyclerView {
        val list = exam.binding.questionList
        // scrollToPosition only records the target; the manual measure and layout at 720x1280 make
        // the list bind that card now.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val card = list.layoutManager!!.findViewByPosition(position)!!
        val opts = card.findViewById<RecyclerView>(R.id.lvOptions)
        // AT_MOST height lets the options list size itself to its content, so it creates a child
        // for every option.
        opts.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        opts.layout(0, 0, 720, opts.measuredHeight)
        return opts
    }

    private fun answerWrong(exam: StartTheExamActivity, position: Int) {
        // Clicks row 1 when the right answer is "1" and row 0 otherwise. Rows are zero-based and
        // answers one-based, so answer "1" gets option 2, and answer "3" gets option 1; both are
        // wrong.
        options(exam, position).getChildAt(if (exam.resultList[position].answer == "1") 1 else 0).performClick()
        idle()
    }

    @Test
    fun answeringCountsAndHandingInSavesTheRecord() {
        val exam = exam()
        // c1 subject 1 loads five questions here, so the counter starts at 1/5.
        assertEquals(5, exam.resultList.size)
        assertEquals("1/5", exam.binding.scoreText.text.toString())
        // A leading 4 means between 40 and 49 minutes are left, consistent with the 45:00 that
        // timeUpEndsTheExam saves.
        assertTrue(exam.binding.timerText.text.toString().startsWith("4"))
        // Answer the first question right and the second wrong through their option rows.
        val first = exam.resultList[0]
        // answer is one-based and the option rows are zero-based, hence the minus one.
        options(exam, 0).getChildAt(first.answer.toInt() - 1).performClick()
        idle()
        // countText counts right answers and submitText counts wrong ones, as these two asserts
        // show.
        assertEquals("1", exam.binding.countText.text.toString())
        answerWrong(exam, 1)
        assertEquals("1", exam.binding.submitText.text.toString())
        // Hand in after a second: the dialog shows the score; "continue" goes on for another second
        // (the countdown measures wall-clock time); hand-in there saves the record and closes.
        Thread.sleep(1_100)
        // contentLayout hands in, and with one right answer the dialog reports a fail.
        exam.binding.contentLayout.performClick()
        idle()
        val score = handInShown(exam)
        assertNotNull(score)
        assertEquals("成绩不合格", score!!.text.toString())
        find(exam.window.decorView, R.id.tvAgain)!!.performClick()
        Thread.sleep(1_100)
        exam.binding.contentLayout.performClick()
        idle()
        // btVenName hands in from the dialog, saves the record and finishes the activity.
        find(exam.window.decorView, R.id.btVenName)!!.performClick()
        idle()
        assertTrue(exam.isFinishing)
        // Score 1, with 2 answered and 98 unanswered, adds up to 100 even though only 5 questions
        // were loaded.
        val saved = savedRecords("recordList_c1_1")
        assertEquals(1, saved.size)
        assertEquals("1", saved[0].mFenShu)
        assertEquals("2", saved[0].mDaTiCounts)
        assertEquals("98", saved[0].mWeiDaTiCounts)
        // The string comparison works because mTimer is zero-padded mm:ss; the two 1.1 s sleeps
        // give at least 00:02.
        assertTrue(saved[0].mTimer, saved[0].mTimer >= "00:02") // both stretches count
        assertDatedNow(saved[0])
        // Only the key for this licence and subject gets the record.
        assertTrue(savedRecords("recordList_c1_4").isEmpty())
    }

    // a1 subject 1 holds a full exam of 100 questions: the 11th wrong answer ends it.
    @Test
    fun tooManyWrongAnswersEndTheExam() {
        val exam = exam("a1")
        assertEquals(100, exam.resultList.size)
        // Ten wrong answers leave the exam running with no hand-in dialog.
        for (position in 0 until 10) answerWrong(exam, position)
        assertNull(handInShown(exam))
        // The eleventh wrong answer opens the dialog at once, and submitText counts 11.
        answerWrong(exam, 10)
        assertNotNull(handInShown(exam))
        assertEquals("11", exam.binding.submitText.text.toString())
    }

    // A passed paper's other button ("再考一次") saves the record as well, dated when it is handed in.
    @Test
    fun retakeAfterAPassSavesTheRecord() {
        val exam = exam("a1")
        // Fills correctList directly with 90 questions instead of clicking, then calls
        // submitPaper; the dialog text shows that 90 passes.
        exam.correctList.addAll(exam.resultList.take(90))
        exam.submitPaper()
        idle()
        assertEquals("成绩合格", handInShown(exam)!!.text.toString())
        find(exam.window.decorView, R.id.tvAgain)!!.performClick()
        idle()
        assertTrue(exam.isFinishing)
        // single() also proves that exactly one record was saved.
        val saved = savedRecords("recordList_a1_1").single()
        assertEquals("90", saved.mFenShu)
        assertDatedNow(saved)
    }

    @Test
    fun timeUpEndsTheExam() {
        val exam = exam()
        assertNull(handInShown(exam))
        // Advances the main looper's clock by 45 minutes and one second in one step.
        idle(45L * 60 * 1000 + 1000)
        assertEquals("00:00", exam.binding.timerText.text.toString())
        assertEquals("时间到！", ShadowToast.getTextOfLatestToast())
        assertNotNull(handInShown(exam))
        find(exam.window.decorView, R.id.btVenName)!!.performClick()
        idle()
        // An exam that runs out of time saves the full 45:00 as its time.
        assertEquals("45:00", savedRecords("recordList_c1_1").single().mTimer)
    }

    @Test
    fun recordsAreListedForTheirLicenceAndSubjectOnly() {
        // Two records for c1 subject 1 and one for c1 subject 4 are written straight into SpUtil
        // as JSON.
        SpUtil.putJson("recordList_c1_1",
            listOf(RecordBean("2025-9-27 18:48", "92", "100", "0", "20:00"), RecordBean("2025-9-27 18:48", "60", "70", "30", "45:00")))
        SpUtil.putJson("recordList_c1_4", listOf(RecordBean("2025-9-27 18:48", "95", "100", "0", "10:00")))
        val records = Robolectric.buildActivity(ExaminationRecordActivity::class.java, extras(ExaminationRecordActivity::class.java))
            .setup().get()
        idle()
        // Only the c1_1 records appear, in the order they were stored.
        assertEquals(listOf("92", "60"), records.recordAdapter.data.map { (it as RecordBean).mFenShu })
        // A record's delete button (ActionDispatcher case 11) removes it from the list and the store,
        // also the second time, when the list shown is the one read back after the first removal.
        fun delete(position: Int) {
            // In this row, preview is the delete button.
            records.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.preview).performClick()
            idle()
        }
        delete(0)
        assertEquals(listOf("60"), records.recordAdapter.data.map { (it as RecordBean).mFenShu })
        assertEquals(listOf("60"), savedRecords("recordList_c1_1").map { it.mFenShu })
        // Position 0 again, which now holds the record that used to be second.
        delete(0)
        assertEquals(0, records.recordAdapter.data.size)
        assertTrue(savedRecords("recordList_c1_1").isEmpty())
        // Deletes in the subject 1 list leave the subject 4 key untouched.
        assertEquals(listOf("95"), savedRecords("recordList_c1_4").map { it.mFenShu })
        // a2 subject 1 was never written, so its list stays empty.
        val empty = Robolectric.buildActivity(ExaminationRecordActivity::class.java,
            extras(ExaminationRecordActivity::class.java, "a2", "1")).setup().get()
        idle()
        assertEquals(0, empty.recordAdapter.data.size)
    }

    /**
     * The arguments follow ResultBean's constructor order, with identification and carType where
     * the DAO filters read them; beans 1 and 3 show that the book treats a row as wrong when
     * myInput differs from answer.
     */
    private fun bean(id: Int, answer: String, myInput: String, carType: String = "c1", identification: String = "1") =
        ResultBean(answer, "explains $id", id, 0, "A", "B", "", "", "question $id", "", myInput, "",
            identification, "1", false, carType)

    private fun lay(v: View, h: Int) {
        // Measures at 720 wide and exactly h tall, then lays out, so the list creates its
        // children.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, h)
    }

    @Test
    fun wrongBookListsOnlyWrongAnswersOfTheChoiceAndKeepsUnmastered() {
        // Ids 1, 2 and 6 to 12 are wrong for c1 subject 1, and id 3 is answered right; id 4 is
        // subject 4 and id 5 is a2, so neither belongs in this book.
        runBlocking {
            val repo = MainRepository()
            repo.insertResultBeen(bean(1, "1", "2"))
            repo.insertResultBeen(bean(2, "2", "1"))
            (6..12).forEach { repo.insertResultBeen(bean(it, "2", "1")) }
            repo.insertResultBeen(bean(3, "1", "1"))
            repo.insertResultBeen(bean(4, "1", "2", identification = "4"))
            repo.insertResultBeen(bean(5, "1", "2", carType = "a2"))
        }
        val book = Robolectric.buildActivity(WrongAnswersActivity::class.java, extras(WrongAnswersActivity::class.java))
            .setup().get()
        await { book.wrongAnswerAdapter.data.isNotEmpty() }
        // Ids 2 and 6 to 12 have answer 2 and input 1 and stay unmastered, while id 1 will be
        // answered right.
        val unmastered = listOf(2) + (6..12)
        assertEquals(listOf(1) + unmastered, book.wrongAnswerAdapter.data.map { (it as ResultBean).id }.sorted())
        // Exam mode: question 1 answered right again is mastered and leaves the book; the rest stay.
        book.binding.rightLayout.performClick()
        idle()
        val list = book.binding.answerList
        // The list is laid out twice: once so scrollToPosition has a size to work with, and again
        // so the target row is bound.
        lay(list, 1280)
        val position = book.wrongAnswerAdapter.data.indexOfFirst { (it as ResultBean).id == 1 }
        list.scrollToPosition(position)
        lay(list, 1280)
        val options = list.layoutManager!!.findViewByPosition(position)!!.findViewById<RecyclerView>(R.id.options_recycle)
        lay(options, 600)
        // Row 0 is option 1, the right answer to question 1, so the question leaves the book;
        // await covers the Room write and the reload.
        options.getChildAt(0).performClick()
        await { book.wrongAnswerAdapter.data.size == unmastered.size }
        // The rest answered wrong again: the subtitle button saves each of them, although every
        // write makes the book reload its list.
        book.wrongAnswerAdapter.data.forEach { (it as ResultBean).myInputs = "1" }
        // The check below reads Room directly rather than the adapter, because each write reloads
        // the adapter's data.
        book.binding.subtitleText.performClick()
        val saved = MainRepository().getWrongAnswersByFullCategory("1", "1", "c1")
        // A LiveData delivers values only while it is observed, so this empty observer keeps it
        // active.
        saved.observeForever { }
        // Waits until all eight rows hold input "1", then checks that no other ids entered the
        // wrong list.
        await { saved.value.orEmpty().count { it.myInputs == "1" } == unmastered.size }
        assertEquals(unmastered, saved.value!!.map { it.id }.sorted())
    }

    // Each reload of the book (every Room write) sets its page listener up anew: settling on the
    // fifth page still shows the interval ad once.
    @Test
    fun wrongBookShowsTheIntervalAdOncePerSettle() {
        // Five wrong rows are inserted first, and a sixth after the book loads, so the list
        // reloads once more before scrolling.
        runBlocking { (1..5).forEach { MainRepository().insertResultBeen(bean(it, "1", "2")) } }
        val book = Robolectric.buildActivity(WrongAnswersActivity::class.java, extras(WrongAnswersActivity::class.java))
            .setup().get()
        await { book.wrongAnswerAdapter.data.size == 5 }
        runBlocking { MainRepository().insertResultBeen(bean(6, "1", "2")) }
        await { book.wrongAnswerAdapter.data.size == 6 }
        val list = book.binding.answerList
        lay(list, 1280)
        // Scrolling to position 4 lands on the fifth page, and the 3 s idle lets the scroll
        // settle.
        list.smoothScrollToPosition(4)
        idle(3_000)
        // Counts log lines under the activity's TAG that start with interstitial_ad_interval;
        // exactly one shows that the reload left a single page listener.
        assertEquals(1, ShadowLog.getLogsForTag(book.TAG).count { it.msg.startsWith("interstitial_ad_interval") })
    }
}
