/*
 * Menu screen whose arguments give a car type and an identification, defaulting to "c1" and "4".
 * It wires eight image views to SubjectFourClickHandler, each with a fixed index from 0 to 7.
 */
package com.nornevio.jkzstb.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectFourBinding
import extensions.onClick as click

class SubjectFourFragment : BaseFragment<FragmentSubjectFourBinding>() {

    lateinit var carType: String
    lateinit var identification: String

    companion object {
        private const val ARG_CAR_TYPE = "carType"
        private const val ARG_IDENTIFICATION = "identification"

        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun initExtra() {
        // The default applies both when there are no arguments and when the key is absent.
        carType = arguments?.getString(ARG_CAR_TYPE) ?: "c1"
        identification = arguments?.getString(ARG_IDENTIFICATION) ?: "4"
    }

    override fun initView() {

    }

    override fun initObserver() {

    }
    override fun initListener() {
        binding.run {
            // Indices follow this call order, not the numbers in the view names. For example,
            // imageFive gets 0 and imageOne gets 7, so keep handler indices aligned when moving
            // views.
            imageFive.click(SubjectFourClickHandler(this@SubjectFourFragment, 0))

            imageSix.click(SubjectFourClickHandler(this@SubjectFourFragment, 1))

            imageThree.click(SubjectFourClickHandler(this@SubjectFourFragment, 2))

            imageTwo.click(SubjectFourClickHandler(this@SubjectFourFragment, 3))
            imageFour.click(SubjectFourClickHandler(this@SubjectFourFragment, 4))

            imageEight.click(SubjectFourClickHandler(this@SubjectFourFragment, 5))

            imageSeven.click(SubjectFourClickHandler(this@SubjectFourFragment, 6))

            imageOne.click(SubjectFourClickHandler(this@SubjectFourFragment, 7))
        }

    }

}
