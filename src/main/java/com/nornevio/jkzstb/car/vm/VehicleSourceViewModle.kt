package com.nornevio.jkzstb.car.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarotro.cjbjcx.bean.CarData
import com.dream.baselib.base.BaseViewModel
import com.nornevio.jkzstb.car.repository.CarDataRepository
import kotlinx.coroutines.launch

/** The brand list of the car service (all brands, grouped by initial by the service). */
class VehicleSourceViewModle : BaseViewModel() {
    internal val carRepo = CarDataRepository()

    val _carList = MutableLiveData<CarData>()

    fun getCarList() {
        val onLoaded = VehicleSourceCallback(this, 0)
        val onFailed = VehicleSourceCallback(this, 1)
        viewModelScope.launch {
            try {
                val response = carRepo.carApi.getCarTypes()
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    onLoaded.invoke(data)
                } else {
                    onFailed.invoke(response.body()?.msg ?: response.message())
                }
            } catch (e: Exception) {
                onFailed.invoke(e.message ?: e.toString())
            }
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
            Log.e(viewModel.TAG, "getCarList: $message")
            return Unit
        }
    }
}
