/*
 * Shows a letter-indexed list of cars from VehicleSourceViewModle, with a side bar that jumps to a
 * letter and a one-time interstitial ad. initView requests the list and wires up the adapter. The
 * observer hands each list value to VehicleSourceClickLambda case 1, and title taps go to case 0.
 */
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
import extensions.onClick as setSingleClickListener

class VehicleSourceActivity : BaseActivity<ActivityVehicleSourceBinding>() {

    private val vehicleSourceViewModel: VehicleSourceViewModle by viewModels()
    lateinit var carAdapter: CarListAdapter
    /**
     * Set in initView and cleared by whichever of onStart or switchTabRunnable sees it first, so
     * the interstitial shows once until initView runs again.
     */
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

    override fun getContainer(): View {
        return binding.contentLayout
    }

    override fun initView() {
        isFirstInit = true
        // The result does not come back here; it arrives through the _carList observer.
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
        // A tapped brand opens its details from this activity (ActionDispatcher case 1).
        carAdapter.itemClickListener = ResultCallback(this, 0)
    }

    override fun initListener() {
        binding.titleLayout.setSingleClickListener {
            VehicleSourceClickLambda(this, 0).invoke(it)
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
        vehicleSourceViewModel._carList.observe(this) {
            VehicleSourceClickLambda(this, 1).invoke(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending run of switchTabRunnable from the shared handler so it cannot fire
        // against this destroyed activity.
        AppHandlerHolder.getHandler().removeCallbacks(switchTabRunnable)
    }

    override fun onStart() {
        super.onStart()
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
