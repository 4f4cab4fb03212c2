/*
 * Pairs a mutable typeName with a typeId, both kept as strings.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep

@Keep
class TypeBean(
    var typeName: String,
    var typeId: String
)
