/*
 * Shows one quiz question from a ResultBean passed in the fragment arguments: the question text,
 * the option list, a question-kind label, an optional image, and then the answer panel. initData
 * reads the arguments and builds the options adapter before showQuestion runs, because both
 * showQuestion and showAnswer write to that adapter. The answer panel's visibility follows the
 * _isDaTi flag of a HomeViewModel scoped to the hosting activity. showAnswer either shows the
 * correct answer and the user's pick at once, or waits for _isDaTi to become true.
 */
package com.nornevio.jkzstb.home.fragment

import android.graphics.Color
import android.text.SpannableString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentRandomBinding
import com.nornevio.jkzstb.home.adapter.OptionsAdapter
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel

class RandomFragment : BaseFragment<FragmentRandomBinding>() {

    @get:JvmName("homeViewModel")
    val viewModel: HomeViewModel by activityViewModels()
    lateinit var mCarType: String
    lateinit var mIdentification: String
    lateinit var pageItem: ResultBean

    lateinit var optionsAdapter: OptionsAdapter
    private val optionList = ArrayList<String>()

    companion object {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun getViewModel(): HomeViewModel {
        return viewModel
    }

    /**
     * Shows the answer panel while answer mode is on and hides it while it is off.
     */
    override fun initObserver() {
        viewModel._isDaTi.observe(this) { isDaTi ->
            binding.linearLayout.isVisible = isDaTi
        }
    }

    fun showAnswer(it: ResultBean) {
        binding.subtitleText.text = SpannableString(it.explains)
        if (it.myInput == null) {
            // Not answered yet: reveal the correct answer once answer mode is switched on
            viewModel._isDaTi.observe(this) { isDaTi ->
                if (isDaTi) {
                    binding.linearLayout.isVisible = true
                    // This reads pageItem rather than the parameter and maps the stored codes "1"
                    // to "4" onto the letters A to D; any other code leaves titleText unchanged.
                    when (pageItem.answer) {
                        "1" -> binding.titleText.text = "A"
                        "2" -> binding.titleText.text = "B"
                        "3" -> binding.titleText.text = "C"
                        "4" -> binding.titleText.text = "D"
                    }
                }
            }
        } else {
            binding.linearLayout.isVisible = true
            when (it.answer) {
                "1" -> binding.titleText.text = "A"
                "2" -> binding.titleText.text = "B"
                "3" -> binding.titleText.text = "C"
                "4" -> binding.titleText.text = "D"
            }
            when (it.myInput) {
                "1" -> binding.firstText.text = "A"
                "2" -> binding.firstText.text = "B"
                "3" -> binding.firstText.text = "C"
                "4" -> binding.firstText.text = "D"
            }
            // The pick turns green when the stored codes match, for example answer "2" and myInput
            // "2"; otherwise it turns red.
            if ((it.answer) == (it.myInput)) {
                binding.firstText.setTextColor(Color.parseColor("#4CC55D"))
            } else {
                binding.firstText.setTextColor(Color.parseColor("#FF0000"))
            }

        }

        // Tapping any option runs showAnswer again with the same bean.
        optionsAdapter.setOnItemClickListener { _, _, _ ->
            showAnswer(it)
        }
    }

    fun showQuestion(it: ResultBean) {
        optionsAdapter.correctAnswer = it.answer
        // A null myInput reaches the adapter as an empty string, which stands for no pick.
        if (it.myInput == null) {
            optionsAdapter.setUserInput("")
        } else {
            optionsAdapter.setUserInput(it.myInput)
        }
        binding.secondText.text = it.question
        optionList.clear()
        optionList.add(it.item1)
        optionList.add(it.item2)
        // An empty item3 or item4 means that option is absent. A fourth option labels the question
        // multiple choice (选择题); without one it is labelled true/false (判断题).
        if (it.item3 != "") {
            optionList.add(it.item3)
        }
        if (it.item4 != "") {
            optionList.add(it.item4)
            binding.thirdText.text = "选择题"
        } else {
            binding.thirdText.text = "判断题"
        }
        optionsAdapter.setList(optionList)
        if (it.url != "") {
            binding.imageView.isVisible = true
            Glide.with(requireActivity())
                .load(it.url)
                .into(binding.imageView)
        } else {
            binding.imageView.isGone = true
        }
        showAnswer(it)

    }

    override fun initData() {
        // With !!, a missing page_item or missing flag throws. A missing string becomes the text
        // "null" through toString().
        pageItem = arguments?.getParcelable<ResultBean>("page_item")!!
        mCarType = arguments?.getString("mCarType").toString()
        mIdentification = arguments?.getString("mIdentification").toString()
        val isDaTi = arguments?.getBoolean("isDaTi")!!
        val isZiDong = arguments?.getBoolean("isZiDong")!!
        optionsAdapter = OptionsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = optionsAdapter
        // The listener returns false, so it does not consume touches and the RecyclerView still
        // handles them.
        binding.recyclerView.setOnTouchListener { _, _ -> false }

        showQuestion(pageItem)
    }

}
