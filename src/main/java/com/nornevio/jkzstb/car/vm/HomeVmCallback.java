/*
 * Adapts HomeVm's static result handlers to Kotlin's one-argument function type, so one class
 * serves both outcomes and the index fixed at construction picks the handler.
 */
package com.nornevio.jkzstb.car.vm;

import com.brarotro.cjbjcx.bean.CarDetails;

import kotlin.jvm.functions.Function1;

public final class HomeVmCallback implements Function1 {
    public final int index;
    public final HomeVm viewModel;

    public HomeVmCallback(HomeVm homeVm, int i) {
        this.index = i;
        this.viewModel = homeVm;
    }

    // index 0 handles loaded car details, any other index handles an error message
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to what the chosen handler takes, so a mismatched value throws
        // ClassCastException; any non-zero index takes the String path.
        int i = this.index;
        HomeVm homeVm = this.viewModel;
        switch (i) {
            case 0:
                return HomeVm.onCarDetailsLoaded(homeVm, (CarDetails) obj);
            default:
                return HomeVm.onCarDetailsFailed(homeVm, (String) obj);
        }
    }
}
