package com.nornevio.jkzstb.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectOneBinding
import extensions.click

/**
 * 科目1类型
 */
class SubjectOneFragment : BaseFragment<FragmentSubjectOneBinding>() {
    private lateinit var carType: String
    private lateinit var identification: String
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun parseArguments() {
        // Without arguments this defaults to "c1" and "1".
        carType = arguments?.getString("carType") ?: "c1"
        identification = arguments?.getString("identification") ?: "1"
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
                // 交通信号
                1.navigateToMnks(carType, identification, "交通信号")
            }
            bntSuiji.click {
                // 交通标准、违法行为
                1.navigateToMnks(carType, identification, "交通标准、违法行为")
            }
            bntMoni.click {
                // 驾驶操作
                1.navigateToMnks(carType, identification, "驾驶操作")
            }
            bntMijuan.click {
                // 安全行车
                1.navigateToMnks(carType, identification, "安全行车")
            }
            bntOne.click {
                // 交通操作
                1.navigateToMnks(carType, identification, "交通操作")
            }

            bntTwo.click {
                // 危险气候条件
                1.navigateToMnks(carType, identification, "危险气候条件")
            }

            bntThree.click {
                // 车辆维护
                1.navigateToMnks(carType, identification, "车辆维护")
            }
            bntFour.click {
                // 机动车结构
                1.navigateToMnks(carType, identification, "机动车结构")
            }
        }


    }

    override fun initExtra() {
    }

}
