/*
 * Runs a timed exam. initData requests a random question list and starts the countdown in the same
 * call, so time runs while the questions load. Three observers feed StartTheExamCallback cases 0,
 * 1 and 2 with the questions, wrong answers and right answers. Clicks go to
 * StartTheExamClickHandler or further callback cases. submitPaper freezes the countdown by marking
 * it paused with a time, then shows one hand-in dialog. onDestroy cancels the timer and the
 * pending snap runnable.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.DispatchFunction0
import app.countdown.ElapsedCountdown
import com.dream.baselib.base.ActionObserver
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.common.adn.AdManager
import com.lxj.xpopup.XPopup
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding
import com.nornevio.jkzstb.home.adapter.RandomPracticeAdapter
import com.nornevio.jkzstb.home.dialog.HandInThePaperDialog
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick

/**
 * The timed mock exam: the questions of the chosen licence and subject in random order, a
 * 45-minute countdown, right and wrong counts; the exam ends through submitPaper.
 */
class StartTheExamActivity : BaseActivity<ActivityStartTheExamBinding>() {

    private val vm: HomeViewModel by viewModels()
    var carType: String? = null
    var identification: String? = null
    /**
     * All three lateinit fields are set in initView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var randomPracticeAdapter: RandomPracticeAdapter
    lateinit var snapHelper: PagerSnapHelper
    lateinit var countDownHelper: ElapsedCountdown
    /** The questions shown, in the adapter's order. */
    val resultList = ArrayList<ResultBean>()
    /** Position of the question on screen. */
    var questionIndex = DEFAULT_POSITION
    /** Auto-next: after an answer the next question follows 2000 ms later. */
    var isAutoNext = false
    /** Moves to the next question. */
    val viewPagerCallback = StartTheExamSnapRunnable(this)
    /**
     * Kept so submitPaper can tell whether a hand-in dialog is still attached.
     */
    private var handInDialog: HandInThePaperDialog? = null

    /** Right answers of this exam; the view model's list, so its observer checks the end rules. */
    val correctList: MutableList<ResultBean>
        get() = vm.daduiList.value!!
    /**
     * Both getters force the LiveData value non-null, so they throw NullPointerException while it
     * is unset.
     */
    val wrongList: MutableList<ResultBean>
        get() = vm.dacuoList.value!!

    /** Runs when the countdown reaches zero: the hand-in then shows the whole exam time used. */
    val timeUpCallback: () -> Unit = {
        DispatchFunction0(this, 6).invoke()
        StartTheExamCallback(this, 6).invoke(null)
        // The countdown clears its start and pause times after this returns; freeze at the full time then.
        AppHandlerHolder.getHandler().post {
            // Because paused is already true, a later submitPaper keeps this pausedAt instead of
            // overwriting it with the current time.
            countDownHelper.paused = true
            // pausedAt − startTime then equals EXAM_MILLIS exactly, whenever this task actually
            // runs.
            countDownHelper.pausedAt = countDownHelper.startTime + ElapsedCountdown.EXAM_MILLIS
        }
    }

    override fun getViewModel(): HomeViewModel = vm

    override fun getContainer(): View = binding.root

    override fun initExtra() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
    }

    override fun initView() {
        binding.countText.text = "0"
        binding.submitText.text = "0"
        randomPracticeAdapter = RandomPracticeAdapter(this)
        // A horizontal list with a PagerSnapHelper snaps to one question at a time.
        binding.questionList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.questionList)
        binding.questionList.adapter = randomPracticeAdapter
        // Writes the time into timerText. It is created here and started in initData, after
        // initView.
        countDownHelper = ElapsedCountdown(binding.timerText)
    }

    override fun initObserver() {
        vm._query.observe(this, ActionObserver(0, StartTheExamCallback(this, 0)))
        // dacuoList feeds case 1 and daduiList feeds case 2; correctList and wrongList read these
        // same values.
        vm.dacuoList.observe(this, ActionObserver(1, StartTheExamCallback(this, 1)))
        vm.daduiList.observe(this, ActionObserver(2, StartTheExamCallback(this, 2)))
    }

    override fun initListener() {
        // Back only finishes, with no score dialog; onDestroy then cancels the timer.
        binding.backIcon.onClick { finish() }
        binding.navIcon.onClick(StartTheExamClickHandler(0, binding, this))
        binding.footerLayout.onClick(StartTheExamClickHandler(1, binding, this))
        // StartTheExamCallback also serves as a click handler: case 5 for the content area, 7 for
        // the menu icon.
        binding.contentLayout.onClick(StartTheExamCallback(this, 5))
        binding.menuIcon.onClick(StartTheExamCallback(this, 7))
    }

    override fun initData() {
        vm.getQueryList(mutableMapOf<String, String>().also {
            it["key"] = "YOUR_API_KEY"
            it["subject"] = identification!!
            it["model"] = carType!!
            // "rand" where the sequential screens send "order".
            it["testType"] = "rand"
        })
        // Started here rather than when the questions arrive, so loading time counts against the
        // exam.
        countDownHelper.startOrResume(timeUpCallback)
    }

    override fun showAd() {
        // With no callback, nothing here reacts to the ad opening or closing. When no half-screen
        // slot is configured, nothing shows.
        AdManager.showHalfScreenAd("interstitial_ad_all_exam", this, null)
    }

    /**
     * Ends the exam: stops the countdown where it is and shows the score in HandInThePaperDialog
     * (once; "continue" there resumes the countdown).
     */
    fun submitPaper() {
        // parent is non-null while the dialog is attached, so a second submit, such as a tap plus
        // time-up, is ignored. A finishing activity gets no dialog.
        if (handInDialog?.parent != null || isFinishing) return
        // Cancelling stops the ticking; pausing records where the clock stood for the score and
        // for resuming.
        countDownHelper.timer?.cancel()
        // Skipped when already paused, for example after time-up, so that frozen full time is
        // kept.
        if (!countDownHelper.paused) {
            countDownHelper.paused = true
            countDownHelper.pausedAt = System.currentTimeMillis()
        }
        val dialog = HandInThePaperDialog(this)
        // The counts are copied now, so later changes to the lists do not reach the dialog.
        dialog.duiCounts = correctList.size
        dialog.cuoCounts = wrongList.size
        dialog.mContext = this
        // StartExamArgsListener carries the same counts, as strings, together with this activity.
        dialog.setOnItemClickListener(
            StartExamArgsListener(this, correctList.size.toString(), wrongList.size.toString())
        )
        handInDialog = dialog
        // Dismissing detaches the popup, so handInDialog.parent turns null and a later submitPaper
        // can show a fresh dialog.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    override fun onDestroy() {
        // Both the timer and any pending snap are stopped, so neither fires into a destroyed
        // screen.
        countDownHelper.timer?.cancel()
        // Removed from the app's main handler, the one this class posts its other tasks to.
        AppHandlerHolder.getHandler().removeCallbacks(viewPagerCallback)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
