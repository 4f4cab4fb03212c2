/*
 * Fetches one brand's car details through CarRepository on viewModelScope, so the request is
 * cancelled when the view model is cleared. Results reach observers through _carList, which the
 * companion handlers set with postValue.
 */
package com.nornevio.jkzstb.car.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarotro.cjbjcx.bean.CarDetails
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.requestData
import com.nornevio.jkzstb.car.repository.CarRepository
import kotlinx.coroutines.launch

/** The models of one brand from the car service. */
class HomeVm : BaseViewModel() {
    internal val carRepo = CarRepository()

    /**
     * Observers read it directly. postValue can be called from any thread, and if several values
     * are posted before the main thread runs, only the last is delivered.
     */
    val _carList = MutableLiveData<CarDetails>()

    fun getCarList(id: String) {
        // HomeVmCallback cases 0 and 1 are handed to requestData as the load handler and the
        // failure handler.
        val onLoaded = HomeVmCallback(this, 0)
        val onFailed = HomeVmCallback(this, 1)
        viewModelScope.launch {
            requestData({ carRepo.carApi.getCarDetails(id) }, onLoaded, onFailed)
        }
    }

    companion object {
        @JvmStatic
        fun onCarDetailsLoaded(viewModel: HomeVm, data: CarDetails): Any {
            viewModel._carList.postValue(data)
            return Unit
        }

        @JvmStatic
        fun onCarDetailsFailed(viewModel: HomeVm, message: String): Any {
            // A failure only logs under the base class TAG, and _carList keeps its previous value.
            Log.e(viewModel.TAG, "getCarList: $message")
            return Unit
        }
    }
}
