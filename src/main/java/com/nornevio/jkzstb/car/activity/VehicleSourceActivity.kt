package com.nornevio.jkzstb.car.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.bean.CarBean
import com.nornevio.jkzstb.car.adapter.CarListAdapter
import com.nornevio.jkzstb.car.vm.VehicleSourceViewModle
import com.nornevio.jkzstb.databinding.ActivityVehicleSourceBinding
import viewext.setSingleClickListener

class VehicleSourceActivity : BaseActivity<ActivityVehicleSourceBinding>() {

    private val vehicleSourceViewModel: VehicleSourceViewModle by viewModels()
    private lateinit var carAdapter: CarListAdapter
    private var isFirstInit = false
    private val switchTabRunnable = Runnable {
        if (isFirstInit) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", this, null)
            isFirstInit = false
        }
    }
    override fun getViewModel(): BaseViewModel {
        return vehicleSourceViewModel
    }

    override fun getRootView(): View {
        return binding.main
    }

    override fun initView() {
        isFirstInit = true
        vehicleSourceViewModel.getCarList()
        carAdapter = CarListAdapter(this)
        binding.vehicleList.layoutManager = LinearLayoutManager(this)
        binding.vehicleList.adapter = carAdapter

        binding.indexSideBar.setOnLetterChangedListener { letter ->
            val position = carAdapter.data.indexOfFirst { it.initial == letter.toString() }
            if (position != -1) {
                binding.vehicleList.scrollToPosition(position)
            }
        }
        // The adapter passes its CarBean items here, so the cast holds.
        carAdapter.itemClickListener = {
            it as CarBean
            startActivity(CarDetailsActivity::class.java, bundleOf("id" to it.id))
        }
    }

    override fun initClick() {
        binding.bntSearch.setSingleClickListener {
            startActivity(SearchCarActivity::class.java)
        }
    }

    override fun initData() {

    }

    override fun observeCarList() {
        vehicleSourceViewModel._carList.observe(this) {
            carAdapter.setList(it.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the runnable stops a queued run from showing an ad after the activity is
        // destroyed.
        AppHandlerHolder.getMainHandler().removeCallbacks(switchTabRunnable)
    }

    override fun onStart() {
        super.onStart()
        // initView sets the flag and this clears it, so the ad shows on the first start only, not
        // when returning from another screen.
        if (isFirstInit) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", this, null)
            isFirstInit = false
        }
    }

    override fun initExtra() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
