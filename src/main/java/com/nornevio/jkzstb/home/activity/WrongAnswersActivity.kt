/*
 * Shows the wrong-answer book: initData requests the wrong answers for the intent's car type and
 * identification, and each emission goes through refreshData into a horizontal list with one
 * question per page. Header clicks switch the adapter between review and exam mode, prune
 * questions now answered correctly, and start or stop snapRunnable, a loop on the shared handler
 * that appends buffered answers every 3000 ms. SnapScrollListener keeps the page counter, and
 * snapRunnable is removed on the switch to review mode and in onDestroy.
 */
package com.nornevio.jkzstb.home.activity

import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityWrongAnswersBinding
import com.nornevio.jkzstb.home.adapter.WrongAnswerAdapter
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick as onViewClick

/**
 * 错题本
 */
class WrongAnswersActivity : BaseActivity<ActivityWrongAnswersBinding>() {

    var carType: String? = null
    var identification: String? = null
    lateinit var wrongAnswerAdapter: WrongAnswerAdapter
    var selectedIndex = 0
    var currentPage = INITIAL_PAGE
    var questionCount = 0
    /** Answers given in exam mode, right and wrong. */
    val correctList = ArrayList<ResultBean>()
    val wrongList = ArrayList<ResultBean>()
    /** Moves to the next question. */
    val nextQuestionRunnable = WrongAnswersSnapRunnable(this)
    /**
     * Created on first access from the activity's store and default factory; the null extras
     * producer makes it fall back to the activity's default creation extras.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this),
        ActivityCreationExtrasProducer(null, this)
    )
    private val wrongAnswerList = ArrayList<Any>()
    lateinit var snapHelper: PagerSnapHelper

    /**
     * Sets up the pager before any data arrives: PagerSnapHelper on a horizontal
     * LinearLayoutManager shows one question per page, and snapHelper must exist before
     * SnapScrollListener or the left-layout click reads it.
     */
    override fun initData() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
        wrongAnswerAdapter = WrongAnswerAdapter()
        wrongAnswerAdapter.mContext = this
        wrongAnswerAdapter.listener = WrongAnswersHolder(this, binding)
        binding.answerList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.answerList)
        binding.answerList.adapter = wrongAnswerAdapter

        // Data is requested only when both intent extras are present; otherwise refreshData never
        // runs.
        carType?.let {
            identification?.let { it1 ->
                viewModel.getWrongAnswersByFullCategory(it1, "1", it)
                    .observe(this) { data ->
                        data?.let {
                            // Each non-null emission replaces the whole list through refreshData.
                            refreshData(data as ArrayList<Any>)
                        }
                    }
            }
        }
    }

    override fun initListener() {
        binding.backIcon.onViewClick() {
            finish()
        }
        binding.subtitleText.onViewClick {
            // Keeps only questions still answered wrong: entries whose myInputs equals a non-empty
            // answer are collected first and removed afterwards, since removing while iterating
            // the same list would throw ConcurrentModificationException.
            val resultList = wrongAnswerAdapter.resultList
            val needRemove = ArrayList<Any>()
            for (wrongAnswer: Any in resultList) {
                // Every element must be a ResultBean or this cast throws; entries with no answer
                // are never removed.
                if ((wrongAnswer as ResultBean).answer.isNullOrEmpty()) {
                    continue
                }
                if (!wrongAnswer.myInputs.isNullOrEmpty() &&
                    wrongAnswer.myInputs == wrongAnswer.answer
                ) {
                    needRemove.add(wrongAnswer)
                }
            }
            for (wrongAnswer: Any in needRemove) {
                resultList.remove(wrongAnswer)
            }
            wrongAnswerAdapter.notifyDataSetChanged()
            viewModel.saveWrongQuestions(resultList, null)
        }
        binding.leftLayout.onViewClick {
            // Both branches point the adapter at wrongAnswerList; only the mode flips, and every
            // following line derives its text and visibility from the new mode.
            wrongAnswerAdapter.mode = if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) {
                wrongAnswerAdapter.resultList = wrongAnswerList
                WrongAnswerAdapter.MODE_EXAM
            } else {
                wrongAnswerAdapter.resultList = wrongAnswerList
                WrongAnswerAdapter.MODE_REVIEW
            }
            binding.subtitleText.text =
                if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) "开始模拟考试" else "退出模拟考试"
            binding.secondText.visibility = if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_EXAM) View.VISIBLE else View.GONE
            binding.leftLayout.visibility = if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) View.INVISIBLE else View.VISIBLE
            binding.firstText.visibility = if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) View.VISIBLE else View.GONE
            // Example: 12 questions give 1/12; an empty list gives 0/0 instead of 1/0.
            binding.firstText.text = if (wrongAnswerAdapter.resultList.size == 0) "0/0" else "1/${wrongAnswerAdapter.resultList.size}"
            binding.thirdText.text = if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) "0" else "100"
            // Review mode stops the auto-advance loop and returns to the first page; exam mode
            // resumes counting from the snapped view.
            if (wrongAnswerAdapter.mode == WrongAnswerAdapter.MODE_REVIEW) {
                handler.removeCallbacks(snapRunnable)
                currentPage = 0
                binding.answerList.scrollToPosition(currentPage)
            } else {
                val snapView = snapHelper.findSnapView(binding.answerList.layoutManager)
                val currentPosition =
                    snapView?.let { binding.answerList.layoutManager?.getPosition(it) }
                        ?: RecyclerView.NO_POSITION
                // With no snapped view the position is NO_POSITION, -1, so currentPage becomes 0;
                // position 3 gives page 4.
                currentPage = currentPosition + 1
                handler.post(snapRunnable)
            }
        }
        // Enters exam mode from the first question but removes any pending snapRunnable, so no
        // auto-advance runs after entering this way.
        binding.rightLayout.onViewClick {
            wrongAnswerAdapter.mode = WrongAnswerAdapter.MODE_EXAM
            wrongAnswerAdapter.resultList = wrongAnswerList
            binding.firstText.text = "1/${wrongAnswerList.size}"
            binding.thirdText.text = "100"
            binding.rightLayout.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            binding.secondText.visibility = View.VISIBLE
            binding.leftLayout.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.answerList.scrollToPosition(0)
            handler.removeCallbacks(snapRunnable)
        }
        binding.closeIcon.onViewClick {
            AdManager.showHalfScreenAd("mock_exam", this, null)
        }
    }

    /**
     * Buffers drained by snapRunnable; they are appended and cleared only inside blocks posted to
     * the shared handler.
     */
    private val pendingAnswers = ArrayList<Any>()
    private val recentAnswers = ArrayList<Any>()
    /**
     * Set false while a batch is inserted and, after a smooth scroll, for a further 3000 ms.
     */
    var isAutoScroll = true
    private val snapRunnable: Runnable = Runnable {
        // The loop continues only while recentAnswers is non-empty; once it is empty the runnable
        // neither inserts nor re-posts, so it stops.
        if (recentAnswers.size != 0) {
            // More than 20 pending answers are appended in one batch and the list jumps to the
            // first new item; example: 10 shown and 25 pending inserts positions 10 to 34 and
            // scrolls to 10.
            if (pendingAnswers.size > 20) {
                isAutoScroll = false
                handler.post {
                    val oldSize = wrongAnswerAdapter.resultList.size
                    wrongAnswerAdapter.resultList.addAll(pendingAnswers)
                    wrongAnswerAdapter.notifyItemRangeInserted(oldSize, pendingAnswers.size)
                    pendingAnswers.clear()
                    binding.answerList.scrollToPosition(oldSize)
                    isAutoScroll = true
                }
            } else {
                // Otherwise the recent answers are appended, the list scrolls by one list height
                // per new item, and the buffer is cleared.
                handler.post {
                    isAutoScroll = false
                    val oldSize = wrongAnswerAdapter.resultList.size
                    wrongAnswerAdapter.resultList.addAll(recentAnswers)
                    wrongAnswerAdapter.notifyItemRangeInserted(oldSize, recentAnswers.size)
                    binding.answerList.smoothScrollBy(
                        0,
                        binding.answerList.height * recentAnswers.size
                    )
                    recentAnswers.clear()
                    handler.postDelayed({
                        isAutoScroll = true
                    }, 3000)
                }
            }
            // Re-posts itself 3000 ms later, so removeCallbacks(snapRunnable) also stops the next run.
            handler.postDelayed(snapRunnable, 3000)
        }
    }

    // Shared main-thread handler of the base library
    private val handler: Handler
        get() = AppHandlerHolder.getHandler()

    /**
     * Copies the emitted data into wrongAnswerList and resets the screen to review state. Example:
     * selectedIndex 0 and 12 entries show 1/12.
     */
    private fun refreshData(data: ArrayList<Any>) {
        wrongAnswerList.clear()
        wrongAnswerList.addAll(data)
        questionCount = wrongAnswerList.size
        wrongAnswerAdapter.resultList = wrongAnswerList
        binding.firstText.text = "${selectedIndex + 1}/${wrongAnswerList.size}"
        binding.thirdText.text = "0"
        binding.secondText.visibility = View.GONE
        binding.leftLayout.visibility = View.INVISIBLE
        binding.subtitleText.text = "开始模拟考试"
        binding.subtitleText.visibility = View.VISIBLE
        binding.answerList.scrollToPosition(INITIAL_PAGE)
        // Registering the listener again here makes its page total match the list just loaded.
        setupViewPager(binding.answerList)
    }


    /**
     * Null until the first setupViewPager call, so that call has nothing to remove.
     */
    private var snapScrollListener: SnapScrollListener? = null

    fun setupViewPager(recyclerView: RecyclerView) {
        // The listener keeps the list the adapter holds at this moment.
        // The listener of an earlier refresh goes, so each settle is counted once.
        snapScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        snapScrollListener = SnapScrollListener(this, binding, wrongAnswerAdapter.resultList)
        recyclerView.addOnScrollListener(snapScrollListener!!)
    }

    override fun getBottomView(): View {
        return binding.closeIcon
    }

    override fun getViewModel(): BaseViewModel = viewModel

    fun onDataReady() {
    }

    fun onInitFinished() {
    }

    /**
     * Removes the self-reposting snapRunnable before teardown so the shared handler stops running
     * it against this activity.
     */
    override fun onDestroy() {
        handler.removeCallbacks(snapRunnable)
        super.onDestroy()
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_my_wrong", this,null)
    }

    override fun getContainer(): View {
        return binding.root
    }


    /**
     * First adapter position and the start value of currentPage, which is otherwise set to the
     * position plus one.
     */
    companion object {
        const val INITIAL_PAGE = 0
    }
}
