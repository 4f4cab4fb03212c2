/*
 * Reads strings from SharedPreferences and writes JSON to it once preferences is set, and forwards
 * the car service's field decoding to StringCodec.
 */
package com.dream.baselib.utils

import android.content.SharedPreferences

/** The app's SharedPreferences store ("sp_preferences"), objects kept as JSON. */
object SpUtil {

    @JvmField
    var preferences: SharedPreferences? = null

    /** The string stored under [key], or "" when there is none. */
    fun readString(key: String): String = preferences?.getString(key, "") ?: ""

    /** Stores [value] under [key] as JSON. */
    fun putJson(key: String, value: Any?) {
        // While preferences is null nothing is written; apply updates memory at once and the disk
        // later, and a null value is stored as the text null.
        preferences?.edit()?.putString(key, GsonUtils.gson.value.toJson(value))?.apply()
    }

    /** The car service's field codec (StringCodec.decode). */
    fun decodeField(text: String?, mode: String, key: String?): String = StringCodec.decode(text, mode, key)

    /** The codec's cipher mode (StringCodec.defaultMode). */
    fun fieldCipherMode(): String = StringCodec.defaultMode()
}
