/*
 * Holds five mutable strings: mDate, mFenShu, mDaTiCounts, mWeiDaTiCounts and mTimer.
 */
package com.nornevio.jkzstb.home.bean

import androidx.annotation.Keep

@Keep
class RecordBean(
    var mDate: String,
    var mFenShu: String,
    var mDaTiCounts: String,
    var mWeiDaTiCounts: String,
    var mTimer: String,
)
