/*
 * Wraps an MMKV store that must be set before use; until then writes are dropped and reads return
 * the default.
 */
package com.dream.baselib.utils

import com.tencent.mmkv.MMKV

/** The app's key-value store over MMKV: the stored choice, consent and progress. */
object LogUtils {

    var mmkv: MMKV? = null

    /** Stores [value] under [key]. */
    fun log(value: Any?, key: String) {
        val store = mmkv ?: return
        // Booleans and Ints are stored natively, any other value as its toString, and null as an
        // empty string.
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            else -> store.encode(key, value?.toString() ?: "")
        }
    }

    fun getString(key: String): String = mmkv?.decodeString(key, "") ?: ""

    fun getBoolean(key: String, default: Boolean): Boolean = mmkv?.decodeBool(key, default) ?: default
}
