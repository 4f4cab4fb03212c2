/*
 * Holds an error code, a reason and a list of ResultBean results.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep
import com.nornevio.jkzstb.home.room.ResultBean

@Keep
data class OptionsBean(
    val error_code: Int,
    val reason: String,
    val result: List<ResultBean>,
)
