/*
 * Holds two mutable strings, mCarType and mIdentification, with no checks.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep

@Keep
class TypesBean(
    var mCarType: String,
    var mIdentification: String,
)
