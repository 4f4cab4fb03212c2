package com.nornevio.jkzstb.home.activity

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.LogUtils
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityMockExamBinding
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick as setClick

class MockExamActivity : BaseActivity<ActivityMockExamBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = homeViewModel
    override fun getContainer(): View = binding.root

    @JvmField var carType: String? = null
    @JvmField var identification: String? = null

    /**
     * binding.contentContainer must exist before showAd runs, because the info-stream ad is
     * placed into it.
     */
    override fun showAd() {
        AdManager.showHalfScreenAd(
            "interstitial_ad_simulation_description",
            this,
            null
        )

        AdManager.showInforStreamAd(
            "infor_stream_simulation_description",
            this,
            binding.contentContainer,
            null
        )


    }

    override fun initObserver() {
    }

    override fun initView() {

        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")


        // A null, empty or "1" identification shows the subject one header; any other value shows
        // subject four.
        binding.hintTv.text = if (identification.isNullOrEmpty() || identification == "1") {
            "科目一模拟考试"
        } else {
            "科目四模拟考试"
        }

        // The intent's carType is replaced here by the stored "selectType" value up to its first
        // "_". For example, "c1_x" gives "c1", and a value with no "_" is used whole.
        carType = LogUtils.getString("selectType").split("_")[0]
        // Any other value, including an empty one, leaves the licence text unchanged.
        when (carType) {
            "a1" -> binding.titleTv.text = "客车A1/A3/B1"
            "a2" -> binding.titleTv.text = "货车A2/B2"
            "c1" -> binding.titleTv.text = "小车C1/C2/C3"
        }

        Log.e(TAG, "initView: 驾照：$carType 科目：$identification")
    }

    override fun initListener() {
        // The action index selects next, record list or back
        binding.subtitleTv.setClick(MockExamEventHandler(this, 0))
        binding.infoTv.setClick(MockExamEventHandler(this, 1))
        binding.backIv.setClick(MockExamEventHandler(this, 2))
    }

    override fun onResumeHook() {
    }
}
