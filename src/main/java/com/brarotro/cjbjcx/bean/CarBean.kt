/*
 * Holds one car entry's fields as mutable strings; @Keep stops shrinkers renaming or removing it.
 */
package com.brarotro.cjbjcx.bean

import androidx.annotation.Keep

@Keep
class CarBean(
    var id: String,
    var initial: String,
    var manufacture: String,
    var maxPrice: String,
    var mid: String,
    var minPrice: String,
    var name: String,
    var picture: String
)
