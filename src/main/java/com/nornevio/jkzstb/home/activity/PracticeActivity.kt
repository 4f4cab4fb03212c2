/*
 * initExtra must run before the other init hooks, because they read carType and identification
 * with !!, so a missing extra throws. Two view-model queries drive the shown counts through
 * dispatcher cases. initData asks the question service for the ordered list, and each clickable
 * view gets its own PracticeClickHandler case.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import androidx.activity.viewModels
import com.dream.baselib.base.ActionObserver
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.databinding.ActivityPracticeBinding
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick

/**
 * Sequential practice start screen of one licence and subject: question, answered and wrong
 * counts; start (behind the rewarded video) opens StartPracticingTwoActivity, reset clears the
 * stored answers of this licence and subject.
 */
class PracticeActivity : BaseActivity<ActivityPracticeBinding>() {
    private val vm: HomeViewModel by viewModels()
    @JvmField
    var carType: String? = null
    @JvmField
    var identification: String? = null

    companion object {
        const val initialIndex = 0
    }

    override fun getViewModel(): HomeViewModel = vm

    override fun getContainer(): View = binding.root

    override fun initExtra() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")
    }

    override fun initView() {
        binding.carText.text = carType
        // Case 1 is fed the subject identification directly; the same class with case 0 below is
        // fed the wrong-answer results.
        PracticeTextUpdater(binding, 1).invoke(identification)
    }

    override fun initObserver() {
        // The same "1" goes to both queries. ActionDispatcher case 5 receives each result together
        // with the binding and this activity.
        vm.getByFullCategory(identification!!, "1", carType!!)
            .observe(this, ActionObserver(5, ActionDispatcher(5, binding, this)))
        vm.getWrongAnswersByFullCategory(identification!!, "1", carType!!)
            .observe(this, ActionObserver(0, PracticeTextUpdater(binding, 0)))
    }

    override fun initListener() {
        // Case 2 for back, 0 for the start text, 1 for the ll row.
        binding.backBtn.onClick(PracticeClickHandler(this, 2))
        binding.starText.onClick(PracticeClickHandler(this, 0))
        binding.ll.onClick(PracticeClickHandler(this, 1))
    }

    override fun initData() {
        vm.getQueryList(mutableMapOf<String, String>().also {
            it["key"] = "YOUR_API_KEY"
            it["subject"] = identification!!
            it["model"] = carType!!
            // testType "order" asks for the sequential list; the exam screen sends "rand" for the
            // same call.
            it["testType"] = "order"
        })
    }
}
