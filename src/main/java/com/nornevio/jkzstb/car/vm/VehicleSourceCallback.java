/*
 * Adapts VehicleSourceViewModle's static handlers onCarDataLoaded and onCarDataFailed to Kotlin's
 * Function1, with one class serving both outcomes and the index chosen at construction deciding
 * which one an instance calls.
 */
package com.nornevio.jkzstb.car.vm;

import com.brarotro.cjbjcx.bean.CarData;

import kotlin.jvm.functions.Function1;

public final class VehicleSourceCallback implements Function1 {
    public final int index;
    public final VehicleSourceViewModle viewModel;

    public VehicleSourceCallback(VehicleSourceViewModle vehicleSourceViewModle, int i) {
        this.index = i;
        this.viewModel = vehicleSourceViewModle;
    }

    // index 0 handles loaded car data, any other index handles an error message
    @Override
    public final Object invoke(Object obj) {
        // invoke casts its argument for the chosen handler: index 0 needs a CarData, every other
        // index a String, and a mismatch throws ClassCastException; the handler's return value is
        // passed back unchanged.
        int i = this.index;
        VehicleSourceViewModle vehicleSourceViewModle = this.viewModel;
        switch (i) {
            case 0:
                return VehicleSourceViewModle.onCarDataLoaded(vehicleSourceViewModle, (CarData) obj);
            default:
                return VehicleSourceViewModle.onCarDataFailed(vehicleSourceViewModle, (String) obj);
        }
    }
}
