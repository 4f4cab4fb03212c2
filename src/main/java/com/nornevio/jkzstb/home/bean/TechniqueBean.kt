/*
 * Holds a mutable type name and two Int values, typeIcon and longImage.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep

@Keep
class TechniqueBean(
    var typeName: String,
    var typeIcon: Int,
    var longImage: Int,
)
