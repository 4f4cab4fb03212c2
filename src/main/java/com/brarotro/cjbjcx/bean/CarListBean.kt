/*
 * Describes one car model as an immutable data class, so instances compare by value across all
 * fourteen fields.
 */
package com.brarotro.cjbjcx.bean

import androidx.annotation.Keep

@Keep
data class CarListBean(
    val displacement: Any,
    val displacement2: String,
    val gearType: String,
    val id: Int,
    val listDate: String,
    val logo: String,
    val manufacture: String,
    val maxSpeed: String,
    val name: String,
    val price: String,
    val saleState: String,
    val sizeType: String,
    val typeId: Int,
    val yearType: String
)
