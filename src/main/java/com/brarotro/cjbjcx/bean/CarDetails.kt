/*
 * Immutable data class pairing the strings p and v with a list of CarListBean.
 */
package com.brarotro.cjbjcx.bean

import androidx.annotation.Keep

@Keep
data class CarDetails(
    val p: String,
    val v: String,
    val content: ArrayList<CarListBean>
)
