/*
 * Four view-model sources each go to StartPracticingTwoHandler with its own case: 0 for questions,
 * 1 for wrong answers, 2 for correct answers and 3 for fragment data. Case 4 handles back. carType
 * and identification come from the intent and are forced non-null, so both extras are required.
 * pageList, currentPosition and isReady are public so the handler and the page callback can change
 * them. autoNextRunnable moves one page on and is removed in onDestroy.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import androidx.activity.viewModels
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppHandlerHolder
import com.nornevio.jkzstb.databinding.ActivityStartPracticingTwoBinding
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick

/**
 * Sequential practice: one SarcticingFragment page per question of the licence and subject, in
 * the order the question service returns them (StartPracticingTwoHandler builds the pages).
 */
class StartPracticingTwoActivity : BaseActivity<ActivityStartPracticingTwoBinding>() {
    private val vm: HomeViewModel by viewModels()
    var carType: String? = null
    var identification: String? = null
    /** Auto-next: after an answer the pager moves on by itself. */
    var isReady = true
    /**
     * Index of the shown question, already folded by PracticingPageChangeCallback.
     */
    var currentPosition = 0
    val pageList = ArrayList<ResultBean>()
    val autoNextRunnable = Runnable {
        // Moves to the next position with smooth scrolling. ViewPager2 clamps the target, so at
        // the last page nothing moves.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    override fun getViewModel(): HomeViewModel = vm

    override fun getContainer(): View = binding.ceRandomLayout

    override fun initExtra() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
    }

    override fun initObserver() {
        // Only observes; the request itself starts in initData.
        vm._query.observe(this) { StartPracticingTwoHandler(this, 0).invoke(it) }
        // Wrong and correct queries pass the same "1" that PracticeActivity uses.
        vm.getWrongAnswersByFullCategory(identification!!, "1", carType!!)
            .observe(this) { StartPracticingTwoHandler(this, 1).invoke(it) }
        vm.getCorrectAnswersByFullCategory(identification!!, "1", carType!!)
            .observe(this) { StartPracticingTwoHandler(this, 2).invoke(it) }
        vm._fragmentBean.observe(this) { StartPracticingTwoHandler(this, 3).invoke(it) }
    }

    override fun initListener() {
        binding.backBtn.onClick(StartPracticingTwoHandler(this, 4))
        // Cases 0 to 3 map to the four views in order, and each handler also gets the binding.
        binding.textView14.onClick(PracticingTwoClickHandler(this, binding, 0))
        binding.textView21.onClick(PracticingTwoClickHandler(this, binding, 1))
        binding.byIntelligence.onClick(PracticingTwoClickHandler(this, binding, 2))
        binding.startRemindTextView.onClick(PracticingTwoClickHandler(this, binding, 3))
    }

    override fun initData() {
        vm.getQueryList(mutableMapOf<String, String>().also {
            it["key"] = "YOUR_API_KEY"
            it["subject"] = identification!!
            it["model"] = carType!!
            // Same "order" request as PracticeActivity, so both screens list the questions in the
            // order the service returns.
            it["testType"] = "order"
        })
    }

    override fun onDestroy() {
        // Auto-next is posted on the app's main handler, so it is removed there.
        AppHandlerHolder.getHandler().removeCallbacks(autoNextRunnable)
        super.onDestroy()
    }
}
