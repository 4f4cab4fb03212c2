package androidx.room

import android.content.Context
import android.content.Intent
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.AppUtils
import com.dream.baselib.network.NetworkConfig
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PolicyHolder
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.splash.HomeActivity
import interceptor.RequestInterceptor
import kotlin.time.isAcceptedChar
import kotlin.time.isAllowedChar
import kotlin.time.isExpectedChar
import kotlin.time.isMatchingChar
import kotlin.time.isPermittedChar
import kotlin.time.isValidChar
import kotlinx.coroutines.Storage
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.filterEntry

/**
 * Single-argument counterpart of DispatchFunction0. The argument is cast according to mType, and
 * any type above 16 falls to the last branch.
 */
class DispatchFunction1(@JvmField val mType: Int) : Function1<Any?, Any?> {
    override fun invoke(oParam: Any?): Any? {
        return when (mType) {
            0 -> RoomRawQuery.readStatement(oParam as SQLiteStatement)
            1 -> readStatement((oParam as SQLiteStatement))
            2 -> TriggerBasedInvalidationTracker.readStatement((oParam as SQLiteStatement))
            3 -> {
                (oParam as NetworkConfig).also {
                    // Debug builds use a different base URL from release builds.
                    it.baseUrl =
                        if (AppUtils.isDebug) "http://192.168.1.18:9999/" else "https://app-v1.backend.example/"
                    // Appends to the existing list, so interceptors set earlier stay in place.
                    it.okHttpInterceptors = it.okHttpInterceptors + RequestInterceptor()
                }
                Unit
            }
            // Ignores its argument and returns Unit.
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
                // Writes only when nothing is stored or the stored links differ, so an identical
                // object is not rewritten.
                if (cached == null || cached != response) {
                    Storage.putObject(response, "PRIVACY_POLICY")
                }
                AppUtils.logDebug("NetDataManager", "getPolicyLinks: $response ")
                Unit
            }
            7 -> {
                // Takes whatever is stored, which may be null when nothing was saved yet.
                PolicyHolder.policyLinks = AppUtils.loadPolicyLinks()
                Unit
            }
            // Returns the Intent without starting it; the caller decides when to launch.
            8 -> Intent(oParam as Context, SelectActivity::class.java)
            9 -> Intent(oParam as Context, HomeActivity::class.java)
            10 -> isExpectedChar((oParam as Char))
            11 -> isAllowedChar((oParam as Char))
            12 -> isAcceptedChar((oParam as Char))
            13 -> isValidChar((oParam as Char))
            14 -> isMatchingChar((oParam as Char))
            15 -> isPermittedChar((oParam as Char))
            16 -> ResourceFileSystem.acceptsEntry((oParam as ZipEntry))
            else -> filterEntry((oParam as ZipEntry))
        }
    }
}
