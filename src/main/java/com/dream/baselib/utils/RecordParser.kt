/*
 * The anonymous TypeToken keeps the element type, so Gson builds RecordBean objects rather than
 * the maps that parseList gives.
 */
package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken
import com.nornevio.jkzstb.home.bean.RecordBean

/** Reads a stored exam-record list ("recordList_<car>_<subject>") back into RecordBeans. */
object RecordParser {
    fun parse(json: String): List<RecordBean> =
        GsonUtils.gson.value.fromJson(json, object : TypeToken<List<RecordBean>>() {}.type)
}
