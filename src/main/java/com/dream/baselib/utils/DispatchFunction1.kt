/*
 * Runs a one-argument action chosen by mType and casts oParam per branch. Type 3 sets the network
 * base URL and interceptors. Type 5 logs earnings data. Types 6 and 7 keep PolicyHolder's policy
 * links in step with the stored copy. Types 8 and 9 build intents for SelectActivity and
 * HomeActivity. Type 4 and unknown types return Unit.
 */
package com.dream.baselib.utils

import android.content.Context
import android.content.Intent
import com.dream.baselib.network.NetworkConfig
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PolicyHolder
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.splash.HomeActivity
import interceptor.RequestInterceptor

/**
 * Single-argument counterpart of DispatchFunction0. The argument is cast according to mType.
 */
class DispatchFunction1(@JvmField val mType: Int) : Function1<Any?, Any?> {
    override fun invoke(oParam: Any?): Any? {
        return when (mType) {
            3 -> {
                (oParam as NetworkConfig).also {
                    // Only a debugMode of exactly true picks the first URL. False or null selects
                    // the second.
                    it.baseUrl =
                        if (AppConfig.debugMode == true) "http://192.168.1.18:9999/" else "https://app-v1.backend.example/"
                    // A new RequestInterceptor is appended to the current list, so each run of
                    // this branch adds one more.
                    it.okHttpInterceptors = it.okHttpInterceptors + RequestInterceptor()
                }
                Unit
            }
            4 -> Unit
            5 -> {
                AppUtils.logError("NetDataManager", "earningsInfo: $oParam")
                Unit
            }
            6 -> {
                val response = oParam as PolicyLinksResponse
                PolicyHolder.policyLinks = response
                // Store the links when nothing is cached yet or they changed
                val cached = AppUtils.loadPolicyLinks()
                if (cached == null || cached != response) {
                    SpUtil.`putJson`("PRIVACY_POLICY", response)
                }
                AppUtils.logDebug("NetDataManager", "getPolicyLinks: $response ")
                Unit
            }
            7 -> {
                // Restores the links from local storage, which may be null when nothing was saved.
                PolicyHolder.policyLinks = AppUtils.loadPolicyLinks()
                Unit
            }
            8 -> Intent(oParam as Context, SelectActivity::class.java)
            9 -> Intent(oParam as Context, HomeActivity::class.java)
            else -> Unit
        }
    }
}
