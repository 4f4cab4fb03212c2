/*
 * Routes the network-call logs and reads the privacy-policy links stored as JSON.
 */
package com.dream.baselib.utils

import android.util.Log
import com.dream.common.api.model.PolicyLinksResponse

/** Logs of the network data calls and the stored privacy-policy links. */
object AppUtils {

    /**
     * Errors always reach Logcat; debug lines pass through AppConfig's switch.
     */
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logDebug(tag: String, message: String) {
        AppConfig.debugLog(tag, message)
    }

    /** The policy links stored under "PRIVACY_POLICY", or null when none are. */
    fun loadPolicyLinks(): PolicyLinksResponse? {
        val json = SpUtil.readString("PRIVACY_POLICY")
        if (json.isEmpty()) return null
        // Malformed stored JSON is not caught here, so the Gson parse exception reaches the
        // caller.
        return GsonUtils.gson.value.fromJson(json, PolicyLinksResponse::class.java)
    }
}
