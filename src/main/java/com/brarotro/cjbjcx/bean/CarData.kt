/*
 * Wraps a mutable list of CarBean entries together with the strings p and v.
 */
package com.brarotro.cjbjcx.bean

import androidx.annotation.Keep

@Keep
class CarData(
    var p: String,
    var v: String,
    //数据主体
    var content: ArrayList<CarBean>
)
