/*
 * Runs a random-order practice session. It reads the subject and car type from the intent and sets
 * up a horizontal RecyclerView with a PagerSnapHelper, so scrolling snaps one item at a time. It
 * then asks HomeViewModel for a question list with testType "rand". LiveData results from the view
 * model and button clicks are each passed to a RandomPracticeActivityHandler or
 * RandomPracticeButtonHandler, chosen by an integer case. The public fields (result lists,
 * currentIndex, snapHelper, autoPlay) are where this activity, those handlers and
 * RandomPracticeScrollListener share state.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding
import com.nornevio.jkzstb.home.adapter.RandomPracticeAdapter
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick as setDebouncedOnClickListener

class RandomPracticeActivity : BaseActivity<ActivityStartPracticingBinding>() {
    private val vm: HomeViewModel by viewModels()
    private val typeList = ArrayList<Any?>()
    private val subjectList = ArrayList<Any?>()
    private val modeList = ArrayList<Any?>()
    private var lastPosition = 0
    var carType: String? = null
    var identification: String? = null
    /** Auto-next: after a wrong answer the list moves on by itself. */
    var autoPlay = true
    val resultList = ArrayList<ResultBean>()
    val correctList = ArrayList<ResultBean>()
    val wrongList = ArrayList<ResultBean>()
    private val isLooping = true
    /**
     * Holds the position of the question on screen (0-based; the collect button reads resultList there).
     */
    var currentIndex = 0
    /**
     * Assigned only in initData; RandomPracticeScrollListener calls findSnapView on it, so
     * accessing it before initData throws UninitializedPropertyAccessException.
     */
    lateinit var snapHelper: PagerSnapHelper
    val snapRunnable = PagerSnapRunnable(this)
    lateinit var randomPracticeAdapter: RandomPracticeAdapter

    companion object {
        const val requestCode = 0
    }

    /**
     * Either value is null if the launching intent did not put that extra, and initData then fails
     * on its !! checks.
     */
    override fun initExtra() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
    }

    /**
     * Order matters: the layout manager and snap helper are attached before the adapter, and the
     * query is sent last, so the list is ready when results arrive.
     */
    override fun initData() {
        randomPracticeAdapter = RandomPracticeAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The helper is stored in snapHelper before it is attached, so the field is already set by
        // the time scroll events can reach the listener.
        val pagerSnapHelper = PagerSnapHelper().also { snapHelper = it }
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = randomPracticeAdapter
        getViewModel().getQueryList(mutableMapOf<String, String>().also {
            it["key"] = "YOUR_API_KEY"
            // The !! throws NullPointerException when the intent had no "identification" extra;
            // the same holds for "carType" on the next line.
            it["subject"] = identification!!
            it["model"] = carType!!
            it["testType"] = "rand"
        })
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_all_exam", this, null)
    }

    /**
     * A new handler instance is created on every emission and given this activity to act on, with
     * the case number selecting its branch.
     */
    override fun initObserver() {
        // The question list, the wrong and right counts and the auto-next trigger each go to their
        // case of RandomPracticeActivityHandler.
        getViewModel()._query.observe(this) { RandomPracticeActivityHandler(this, 2).invoke(it) }
        getViewModel().dacuoList.observe(this) { RandomPracticeActivityHandler(this, 3).invoke(it) }
        getViewModel().daduiList.observe(this) { RandomPracticeActivityHandler(this, 4).invoke(it) }
        getViewModel()._fragmentBean.observe(this) { RandomPracticeActivityHandler(this, 5).invoke(it) }
    }

    /**
     * Returns the reminder text view, which the base class asks for through this hook.
     */
    override fun getBottomView(): View {
        return binding.startRemindTextView
    }

    override fun getContainer(): View {
        return binding.ceRandomLayout
    }

    /**
     * Back (case 0) and imageView (case 1) go to RandomPracticeActivityHandler. The other four
     * views go to RandomPracticeButtonHandler cases 0 to 3, which also receive the binding. All
     * clicks are registered through extensions.onClick.
     */
    override fun initListener() {
        val practicingBinding = binding
        binding.backBtn.setDebouncedOnClickListener(RandomPracticeActivityHandler(this, 0))
        practicingBinding.textView14.setDebouncedOnClickListener(RandomPracticeButtonHandler(this, practicingBinding, 0))
        practicingBinding.textView21.setDebouncedOnClickListener(RandomPracticeButtonHandler(this, practicingBinding, 1))
        practicingBinding.byIntelligence.setDebouncedOnClickListener(RandomPracticeButtonHandler(this, practicingBinding, 2))
        practicingBinding.imageView.setDebouncedOnClickListener(RandomPracticeActivityHandler(this, 1))
        practicingBinding.startRemindTextView.setDebouncedOnClickListener(RandomPracticeButtonHandler(this, practicingBinding, 3))
    }

    override fun getViewModel(): HomeViewModel {
        return vm
    }

    fun initConfig() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
