/*
 * Holds one CarDetailsActivity reference, set once in the constructor and never reassigned.
 */
package com.nornevio.jkzstb.car.activity;

public final class CarDetailsActivityHolder {
    public final CarDetailsActivity activity;

    public CarDetailsActivityHolder(CarDetailsActivity carDetailsActivity) {
        this.activity = carDetailsActivity;
    }
}
