/*
 * Shows the cars for one id taken from the launching intent. View setup asks HomeVm for that id's
 * list and attaches a TypeCarAdapter whose callback is CarDetailsActivityHolder. The observer
 * passes each non-null result to CarDetailsCallback with code 1. The back icon finishes the
 * screen, and showAd displays an interstitial.
 */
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
import extensions.onClick as setSingleClickListener

class CarDetailsActivity : BaseActivity<ActivityCarDetailsBinding>() {
    private val homeViewModel: HomeVm by viewModels()
    lateinit var adapter: TypeCarAdapter
    private var carId: String = ""

    override fun initView() {
        // A missing extra makes toString on null yield the text "null", so carId is never null and
        // that text is what gets requested.
        carId = intent.getStringExtra("mId").toString()
        homeViewModel.getCarList(carId)
        adapter = TypeCarAdapter(R.layout.car_list_item_details).let {
            it.mContext = this
            it.token = ""

            it
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.callback = CarDetailsActivityHolder(this)
    }

    override fun initExtra() {
    }

    override fun showAd() {
        // Uses the same interstitial placement key as SearchCarActivity.
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab3", this, null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initObserver() {
        homeViewModel._carList.observe(this, Observer {
            // A null response leaves the list already shown unchanged.
            it?.let { details -> CarDetailsCallback(this, 1).invoke(details) }
        })
    }

    override fun initListener() {
        binding.backIv.setSingleClickListener {
            finish()
        }
    }
}
