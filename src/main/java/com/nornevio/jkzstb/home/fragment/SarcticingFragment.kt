/*
 * Shows one quiz question, read from the fragment arguments, as a list of options, an optional
 * image, an explanation and an answer area. initView reads the arguments, sets up the options list
 * and observes the view model's record for this question. initObserver observes the same record
 * and redraws only the answer area, and it reads pageItem and the other lateinit fields, so
 * initView must run first. bindQuestion fills the options and image and ends by calling
 * bindAnswer. bindAnswer shows the answer letters when the question has been answered; otherwise
 * it lets the view model's _isDaTi flag decide whether the answer area shows.
 */
package com.nornevio.jkzstb.home.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSarcticingBinding
import com.nornevio.jkzstb.home.adapter.OptionsAdapter
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel

class SarcticingFragment : BaseFragment<FragmentSarcticingBinding>() {
    lateinit var pageItem: ResultBean
    lateinit var optionsAdapter: OptionsAdapter
    /**
     * Renames the getter on the JVM, because a getter named getViewModel() would clash with the
     * getViewModel() override below.
     */
    @get:JvmName("homeViewModel")
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Reused for every bind and cleared first, so options never pile up across rebinds.
     */
    private val optionList: MutableList<String> = mutableListOf()
    lateinit var mCarType: String
    lateinit var mIdentification: String


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Throws if there are no arguments or no "page_item" entry.
        pageItem = arguments?.getParcelable("page_item")!!
        // A missing string turns into the text "null" through toString(), not an exception; the
        // same holds for mIdentification.
        mCarType = arguments?.getString("mCarType").toString()
        mIdentification = arguments?.getString("mIdentification").toString()
        // getBoolean returns false for a missing key, so this throws only when the arguments
        // bundle itself is null.
        val isDaTi = arguments?.getBoolean("isDaTi")!!
        val isZiDong = arguments?.getBoolean("isZiDong")!!
        optionsAdapter = OptionsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = optionsAdapter
        // Returning true consumes touches that reach the list view itself, so its own touch
        // handling does not run on them.
        binding.recyclerView.setOnTouchListener { _, _ ->
            true
        }
        // A null emission (nothing stored yet) binds the page's own question. This observer binds the whole question, while
        // the one in observeData refreshes only the answer area.
        viewModel.getByIdAndCarType(pageItem.id, mCarType, mIdentification)
            .observe(this) {
                SarcticingFragmentObserver(this, 0).invoke(it)
            }


    }


    fun initHeader() {
    }

    fun initTitle() {
    }

    override fun initListener() {
    }

    override fun getViewModel(): HomeViewModel {
        return viewModel
    }

    override fun initObserver() {
        viewModel.getByIdAndCarType(pageItem.id, mCarType, mIdentification)
            .observe(this) {
                it?.let {
                    bindAnswer(it)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    fun bindQuestion(item: ResultBean) {
        optionsAdapter.correctAnswer = item.answer
        optionsAdapter.clickListener = ResultItemBinder(this, item, 1)
        // With no stored input, the adapter gets an empty string.
        item.myInput?.let {
            optionsAdapter.setUserInput(it)
        } ?: run {
            optionsAdapter.setUserInput("")
        }

        binding.secondText.text = item.question
        optionList.clear()
        // The first two options are always added; the third and fourth only when they are not
        // empty.
        optionList.add(item.item1)
        optionList.add(item.item2)
        if (item.item3 != "") {
            optionList.add(item.item3)
        }
        // A non-empty fourth option sets the first label; for example, with a third option "X" and
        // an empty fourth, the list has three rows and gets the second label.
        if (item.item4 != "") {
            optionList.add(item.item4)
            binding.thirdText.text = "选择题"
        } else {
            binding.thirdText.text = "判断题"
        }
        optionsAdapter.setList(optionList)
        if (item.url != "") {
            binding.imageView.isVisible = true
            Glide.with(requireActivity()).load(item.url).into(binding.imageView)
        } else {
            binding.imageView.isVisible = false
        }
        bindAnswer(item)
    }

    @SuppressLint("SetTextI18n")
    fun bindAnswer(item: ResultBean) {
        binding.apply {
            subtitleText.text =
                SpannableString(item.explains)
            item.myInput?.let {
                linearLayout.isVisible = true
                // Answer codes "1" to "4" become A to D; any other value leaves the previous text
                // in place.
                when (item.answer) {
                    "1" -> titleText.text = "A"
                    "2" -> titleText.text = "B"
                    "3" -> titleText.text = "C"
                    "4" -> titleText.text = "D"
                }
                when (item.myInput) {
                    "1" -> firstText.text = "A"
                    "2" -> firstText.text = "B"
                    "3" -> firstText.text = "C"
                    "4" -> firstText.text = "D"
                }
                // Compares the raw codes, so "2" against "2" turns the text green and anything
                // else turns it red.
                if (item.answer == item.myInput) {
                    firstText.setTextColor(Color.parseColor("#4CC55D"))
                } else {
                    firstText.setTextColor(Color.parseColor("#FF0000"))
                }
            } ?: run {
                // One observer at a time: the one of an earlier bind goes.
                viewModel._isDaTi.removeObservers(this@SarcticingFragment)
                viewModel._isDaTi.observe(this@SarcticingFragment) {
                    // True hides the answer area and false shows it.
                    if (it) {
                        linearLayout.isVisible = false
                    } else {
                        linearLayout.isVisible = true
                    }
                }
            }
            optionsAdapter.setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        titleText.text = "A"
                    }

                    1 -> {
                        titleText.text = "B"
                    }

                    2 -> {
                        titleText.text = "C"
                    }

                    3 -> {
                        titleText.text = "D"

                    }
                }
                // Rebinds with the item captured here. This registers this click listener again,
                // and when there is no input it also attaches the _isDaTi observer again. When the
                // item has input, the rebind sets titleText back to the letter of the correct
                // answer.
                bindAnswer(item)
            }
        }
    }

    companion object {

    }


}
