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
import com.nornevio.jkzstb.home.vm.HomeViewModel
import utils.setDebouncedOnClickListener

class RandomPracticeActivity : BaseActivity<ActivityStartPracticingBinding>() {
    private val vm: HomeViewModel by viewModels()
    private val typeList = ArrayList<Any?>()
    private val subjectList = ArrayList<Any?>()
    private val modeList = ArrayList<Any?>()
    private var lastPosition = 0
    private var carType: String? = null
    private var identification: String? = null
    private var isAutoMode = false
    private val isLooping = true
    /**
     * Holds the one-based page the scroll listener last settled on (position + 1), or 0 before any
     * scroll has settled.
     */
    var currentIndex = 0
    lateinit var snapHelper: PagerSnapHelper
    private val pagerSnapRunnable = PagerSnapRunnable(this)
    private lateinit var randomPracticeAdapter: RandomPracticeAdapter

    override fun initData() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
        randomPracticeAdapter = RandomPracticeAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // snapHelper is lateinit and RandomPracticeScrollListener reads it, so it must be assigned
        // before that listener can receive a scroll event.
        val pagerSnapHelper = PagerSnapHelper().also { snapHelper = it }
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = randomPracticeAdapter
        getViewModel().getQueryList(mutableMapOf<String, String>().also {
            it["key"] = "YOUR_API_KEY"
            // Both intent extras must be present: a missing "identification" or "carType" throws
            // here, before the query is sent.
            it["subject"] = identification!!
            it["model"] = carType!!
            it["testType"] = "rand"
        })
    }

    override fun loadAd() {
        AdManager.showHalfScreenAd("interstitial_ad_all_exam", this, null)
    }

    override fun initObserver() {
        getViewModel()._query.observe(this) {
            // A response whose data is null throws here instead of leaving the list unchanged.
            randomPracticeAdapter.submitList(it.data!!.chaptersList)
        }
        getViewModel().dacuoList.observe(this) {
        }
        getViewModel().daduiList.observe(this) {
        }
        getViewModel()._fragmentBean.observe(this) {
        }
    }

    override fun getBottomView(): View {
        return binding.bottomLayout
    }

    override fun getMainView(): View {
        return binding.main
    }

    override fun initListener() {
        val practicingBinding = binding
        binding.bntBack.setDebouncedOnClickListener {
            finish()
        }
        practicingBinding.bntModeOne.setDebouncedOnClickListener {
        }
        practicingBinding.bntModeTwo.setDebouncedOnClickListener {
        }
        practicingBinding.bntZidong.setDebouncedOnClickListener {
            // Flips firstImage between child 0 and child 1; auto mode is on exactly when child 1
            // is shown.
            practicingBinding.firstImage.displayedChild =
                practicingBinding.firstImage.takeIf { it.displayedChild == 0 }?.let { 1 } ?: 0
            isAutoMode = practicingBinding.firstImage.displayedChild != 0
        }
        practicingBinding.bntCollection.setDebouncedOnClickListener {
        }
        practicingBinding.bottomLayout.setDebouncedOnClickListener {
            practicingBinding.secondImage.displayedChild =
                practicingBinding.secondImage.takeIf { it.displayedChild == 0 }?.let { 1 } ?: 0
            // secondImage toggles the same way, and its new state decides whether the page at
            // currentIndex is selected or unselected.
            if (practicingBinding.secondImage.displayedChild == 0) { // 判断是否取消选中
                randomPracticeAdapter.unSelectPosition(currentIndex)
            } else { // 是选中的状态下
                randomPracticeAdapter.selectPosition(currentIndex)
            }
        }
    }

    override fun getViewModel(): HomeViewModel {
        return vm
    }

    override fun initConfig() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
