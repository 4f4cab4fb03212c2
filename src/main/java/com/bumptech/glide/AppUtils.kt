package com.bumptech.glide

import android.util.Log
import com.dream.baselib.utils.GsonUtils
import com.dream.common.api.model.PolicyLinksResponse
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

/** Logs of the network data calls and the stored privacy-policy links. */
object AppUtils {

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logDebug(tag: String, message: String) {
        oOOoou15foOOooucb5u15f_2.`O00ooťO00ooӂť`(tag, message)
    }

    /** The policy links stored under "PRIVACY_POLICY", or null when none are. */
    fun loadPolicyLinks(): PolicyLinksResponse? {
        val json = o000u1a1o000u826u1a1_2.`O0o0oůO0o0oͻů`("PRIVACY_POLICY")
        if (json.isEmpty()) return null
        return GsonUtils.gson.value.fromJson(json, PolicyLinksResponse::class.java)
    }
}
