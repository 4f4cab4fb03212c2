package com.nornevio.jkzstb.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectFourBinding
import extensions.click

class SubjectFourFragment : BaseFragment<FragmentSubjectFourBinding>() {

    private lateinit var carType: String
    private lateinit var identification: String

    companion object {
        private const val ARG_CAR_TYPE = "carType"
        private const val ARG_IDENTIFICATION = "identification"

        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun parseArguments() {
        // Without arguments this defaults to "c1" and "4".
        carType = arguments?.getString(ARG_CAR_TYPE) ?: "c1"
        identification = arguments?.getString(ARG_IDENTIFICATION) ?: "4"
    }

    override fun initView() {

    }

    override fun observeViewModel() {

    }
    override fun initListeners() {
        binding.run {
            // Button ids do not name their category; the string argument alone decides which
            // category opens.
            bntShunxu.click {
                // 交通标志
                2.navigateToMnks(carType, identification, "交通标志")
            }

            bntSuiji.click {
                // 安全文明
                2.navigateToMnks(carType, identification, "安全文明")
            }

            bntMoni.click {
                // 交通信号
                2.navigateToMnks(carType, identification, "交通信号")
            }

            bntMijuan.click {
                // 交通信号、标志线、违章处罚
                2.navigateToMnks(carType, identification, "交通信号、标志线、违章处罚")
            }
            bntOne.click {
                // 驾驶行为
                2.navigateToMnks(carType, identification, "驾驶行为")
            }

            bntTwo.click {
                // 特殊道路
                2.navigateToMnks(carType, identification, "特殊道路")
            }

            bntThree.click {
                // 事故处理
                2.navigateToMnks(carType, identification, "事故处理")
            }

            bntFour.click {
                // 高速道路
                2.navigateToMnks(carType, identification, "高速道路")
            }
        }

    }

    override fun initExtra() {

    }
}
