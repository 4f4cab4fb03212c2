package kotlinx.coroutines

import android.content.SharedPreferences
import com.dream.baselib.utils.GsonUtils

/** The app's SharedPreferences store ("sp_preferences"), objects kept as JSON. */
object o000u1a1o000u826u1a1_2 {

    @JvmField
    var `oOooOęoOooOၑę`: SharedPreferences? = null

    /** The string stored under [key], or "" when there is none. */
    fun `O0o0oůO0o0oͻů`(key: String): String = oOooOęoOooOၑę?.getString(key, "") ?: ""

    /** Stores [value] under [key] as JSON. */
    fun `OOOoźOOOoօź`(key: String, value: Any?) {
        oOooOęoOooOၑę?.edit()?.putString(key, GsonUtils.gson.value.toJson(value))?.apply()
    }

    /** The car service's field codec (StringCodec.decode). */
    fun O0O0oŦO0O0oࢼŦ(text: String?, mode: String, key: String?): String = StringCodec.decode(text, mode, key)

    /** The codec's cipher mode (StringCodec.defaultMode). */
    fun O0ooŵO0ooॷŵ(): String = StringCodec.defaultMode()
}
