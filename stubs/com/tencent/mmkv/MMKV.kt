// Stand-in for MMKV (com.tencent:mmkv, com.tencent.mmkv.MMKV): its native library can't load under
// Robolectric, so the called members keep their values in the SharedPreferences "mmkv_default".
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Values are read back whatever number type they were stored as, as MMKV does; a value of another
 * kind gives the default.
 */
class MMKV private constructor(private val preferences: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = preferences.edit().putInt(key, value).commit()

    fun decodeString(key: String, defaultValue: String? = null): String? =
        preferences.all[key] as? String ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        preferences.all[key] as? Boolean ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int =
        (preferences.all[key] as? Number)?.toInt() ?: defaultValue

    companion object {
        private var appContext: Context? = null

        /** Returns the root directory MMKV would keep its files in. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE))
        }
    }
}
