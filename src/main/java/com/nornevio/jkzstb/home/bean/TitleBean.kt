/*
 * Holds a mutable title string and a videoUrl string, with no checks.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep

@Keep
class TitleBean(
    var mTitle: String,
    var videoUrl: String,
)
