/*
 * Lists the saved exam records for one licence type and subject. initView reads both values from
 * intent extras, builds a storage key from them, reads a stored string from SpUtil and parses it
 * with RecordParser. An empty string gives an empty list, and so does a parse failure, which is
 * logged first.
 */
package com.nornevio.jkzstb.home.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivityExaminationRecordBinding
import com.nornevio.jkzstb.home.adapter.RecordAdapter
import com.dream.baselib.utils.SpUtil
import com.dream.baselib.utils.RecordParser
import com.dream.baselib.utils.AppConfig
import extensions.onClick as setClick

class ExaminationRecordActivity : BaseActivity<ActivityExaminationRecordBinding>() {

    lateinit var recordAdapter: RecordAdapter
    var carType: String? = null
    var identification: String? = null
    val records = ArrayList<Any>()

    override fun showAd() {
        AdManager.showHalfScreenAd(
            "interstitial_ad_examination_record",
            this,
            null
        )
    }

    override fun initObserver() {
    }

    override fun initView() {
        carType = intent.getStringExtra("carType")
        identification = intent.getStringExtra("identification")

        recordAdapter = RecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recordAdapter
        // For example, carType "c1" and identification "1" give "recordList_c1_1"; a missing extra
        // makes !! throw NullPointerException before any record loads.
        val key = "recordList_${carType!!}" + "_${identification!!}"

        val json = SpUtil.`readString`(key)
        val recordList = if (json.isNotEmpty()) {
            try {
                RecordParser.parse(json)
            } catch (e: Exception) {
                AppConfig.errorLog("解析列表失败: $key", e)
                emptyList<Any>()
            }
        } else {
            emptyList<Any>()
        }
        // Reached on all three paths, so the adapter always receives a list, even when nothing is
        // stored.
        recordAdapter.setList(recordList)
        // The listener is given the adapter's own list, so a later removal starts from what is shown.
        recordAdapter.listener = ExaminationRecordHolder(this, recordAdapter.data)

    }

    override fun initListener() {
        binding.backIv.setClick {
            finish()
        }
    }

    override fun onResumeHook() {
    }
}
