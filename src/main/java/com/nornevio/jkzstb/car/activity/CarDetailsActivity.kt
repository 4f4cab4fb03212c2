package com.nornevio.jkzstb.car.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.car.adapter.TypeCarAdapter
import com.nornevio.jkzstb.car.vm.HomeVm
import com.nornevio.jkzstb.databinding.ActivityCarDetailsBinding
import com.nornevio.jkzstb.car.activity.ViewUtils

class CarDetailsActivity : BaseActivity<ActivityCarDetailsBinding>() {
    private val homeViewModel: HomeVm by viewModels()
    private lateinit var adapter: TypeCarAdapter
    private var carId: String = ""

    override fun initView() {
        // A missing extra makes getStringExtra return null, and toString() then turns it into the
        // text "null", not an empty string.
        carId = intent.getStringExtra("mId").toString()
        // The result is delivered through _carList, which observeCarList pushes into the adapter.
        homeViewModel.getCarList(carId)
        adapter = TypeCarAdapter(R.layout.car_list_item_details).let {
            it.context = this
            it.title = ""
            it.token = ""

            it
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setCallback(onItemClickListener = { text, id ->
        })
    }

    override fun initExtra() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab3", this, null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun observeCarList() {
        homeViewModel._carList.observe(this, Observer {
            // A null response or null content leaves the list already shown unchanged.
            it?.content?.let { list -> adapter.setList(list) }
        })
    }

    override fun initClick() {
        ViewUtils.onClick(binding.bntBack) {
            finish()
        }
    }
}
