/*
 * Loads the whole brand list through CarDataRepository on viewModelScope, so the request ends with
 * the view model. Each getCarList call starts a new request, and each success posts a new value to
 * _carList.
 */
package com.nornevio.jkzstb.car.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarotro.cjbjcx.bean.CarData
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.requestData
import com.nornevio.jkzstb.car.repository.CarDataRepository
import kotlinx.coroutines.launch

/** The brand list of the car service (all brands, grouped by initial by the service). */
class VehicleSourceViewModle : BaseViewModel() {
    internal val carRepo = CarDataRepository()

    /**
     * Set with postValue by the companion handler, so it can be set from any thread; observers
     * receive only the latest value.
     */
    val _carList = MutableLiveData<CarData>()

    fun getCarList() {
        // VehicleSourceCallback cases 0 and 1 go to requestData in the success and failure
        // positions.
        val onLoaded = VehicleSourceCallback(this, 0)
        val onFailed = VehicleSourceCallback(this, 1)
        viewModelScope.launch {
            requestData({ carRepo.carApi.getCarTypes() }, onLoaded, onFailed)
        }
    }

    companion object {
        @JvmStatic
        fun onCarDataLoaded(viewModel: VehicleSourceViewModle, data: CarData): Any {
            viewModel._carList.postValue(data)
            return Unit
        }

        @JvmStatic
        fun onCarDataFailed(viewModel: VehicleSourceViewModle, message: String): Any {
            // A failure only logs; observers are not told, and any earlier list stays in _carList.
            Log.e(viewModel.TAG, "getCarList: $message")
            return Unit
        }
    }
}
