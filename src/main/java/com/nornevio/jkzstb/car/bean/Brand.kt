/*
 * Holds three mutable strings, title, price and car, set from constructor arguments.
 */
package com.nornevio.jkzstb.car.bean

import androidx.annotation.Keep

@Keep
class Brand(mTitle: String, mPrice: String, mCar: String) {
    var title: String = mTitle
    var price: String = mPrice
    var car: String = mCar
}
