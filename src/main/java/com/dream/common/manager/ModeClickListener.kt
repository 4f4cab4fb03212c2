/*
 * Holds the service client set at app start and launches the policy-link fetch in a new MainScope
 * coroutine. getPolicyLinks returns at once, and the result arrives later through the two
 * handlers.
 */
package com.dream.common.manager

import com.dream.baselib.utils.DispatchFunction1
import com.dream.baselib.network.requestData
import com.dream.common.api.ApiService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Holds the client of the maker's service that App builds at start, and asks it for the policy links. */
object ModeClickListener {
    /**
     * Reading it before App assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /** The answer goes to DispatchFunction1 case 6 (kept and stored), a failure to case 7 (the stored links). */
    fun getPolicyLinks() {
        val onLoaded = DispatchFunction1(6)
        val onFailed = DispatchFunction1(7)
        MainScope().launch {
            requestData({ apiService.getPolicyLinks() }, onLoaded, onFailed)
        }
    }
}
