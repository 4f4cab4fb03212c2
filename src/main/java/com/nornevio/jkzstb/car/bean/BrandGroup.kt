/*
 * Groups a read-only list of Brand entries under one letter string.
 */
package com.nornevio.jkzstb.car.bean

import androidx.annotation.Keep

@Keep
class BrandGroup(
    val letter: String,
    val brands: List<Brand>
)
