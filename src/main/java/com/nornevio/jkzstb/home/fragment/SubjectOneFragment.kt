/*
 * Menu screen that reads a car type and an identification from its arguments, defaulting to "c1"
 * and "1". It attaches SubjectOneClickHandler to eight image views, with indices 0 to 7.
 */
package com.nornevio.jkzstb.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectOneBinding
import extensions.onClick as click

/**
 * 科目1类型
 */
class SubjectOneFragment : BaseFragment<FragmentSubjectOneBinding>() {
    lateinit var carType: String
    lateinit var identification: String
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun initExtra() {
        // Falls back to the defaults when arguments are null or either key is missing.
        carType = arguments?.getString("carType") ?: "c1"
        identification = arguments?.getString("identification") ?: "1"
    }

    override fun initView() {

    }

    override fun initObserver() {
    }


    override fun initListener() {
        binding.run {
            // Same view-to-index order as SubjectFourFragment: imageFive is 0 and imageOne is 7,
            // independent of the numbers in the view names.
            imageFive.click(SubjectOneClickHandler(this@SubjectOneFragment, 0))
            imageSix.click(SubjectOneClickHandler(this@SubjectOneFragment, 1))
            imageThree.click(SubjectOneClickHandler(this@SubjectOneFragment, 2))
            imageTwo.click(SubjectOneClickHandler(this@SubjectOneFragment, 3))
            imageFour.click(SubjectOneClickHandler(this@SubjectOneFragment, 4))

            imageEight.click(SubjectOneClickHandler(this@SubjectOneFragment, 5))

            imageSeven.click(SubjectOneClickHandler(this@SubjectOneFragment, 6))
            imageOne.click(SubjectOneClickHandler(this@SubjectOneFragment, 7))
        }


    }


}
