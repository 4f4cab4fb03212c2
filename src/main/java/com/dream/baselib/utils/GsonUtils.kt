/*
 * Shares one lazily built Gson. parseList throws when the JSON is not an array, and numbers become
 * Double, so [1] gives [1.0].
 */
package com.dream.baselib.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/** The app's shared Gson. */
object GsonUtils {

    val gson: Lazy<Gson> = lazy { Gson() }

    /** The JSON array [json] as a list of Gson-parsed values (objects become maps). */
    fun parseList(json: String): List<Any?> =
        JsonParser.parseString(json).asJsonArray.map { gson.value.fromJson(it, Any::class.java) }
}
