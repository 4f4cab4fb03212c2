/*
 * Packs several no-argument factories into one Function0 class, chosen by caseIndex. They make a
 * main-thread Handler, two coroutine scopes, a Gson, the ad slot configuration, the shared Room
 * database and an ad network manager instance. Cases 7 to 11 build a new object on every invoke,
 * while case 13 returns one shared database.
 */
package com.dream.baselib.utils

import android.os.Handler
import android.os.Looper
import androidx.room.Room
import ads.gromore.adn.GromoreAdnManager
import com.dream.common.api.model.AdLocationResponse
import com.google.gson.GsonBuilder
import com.nornevio.jkzstb.home.room.AppDatabase
import com.nornevio.jkzstb.home.room.AppDatabaseBuildCallback

// Shared no-argument lambda; caseIndex selects which body runs.
class DispatchSupplier(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any caseIndex not listed, including negatives or values above 16, goes to the else
        // branch. Cases 12 and 14 do nothing and return Unit.
        return when (caseIndex) {
            // Work posted to this handler runs on the main thread.
            7 -> Handler(Looper.getMainLooper())
            // CoroutineScope keeps the Job already in the context, so every scope from cases 8 and
            // 9 shares AppHandlerHolder's single SupervisorJob; cancelling any of them cancels
            // them all.
            8 -> CoroutineScopes.`scopeOf`(
                AppDispatchers.ioDispatcher.plus(AppHandlerHolder.scopeContext)
            )
            // In plus, an element replaces the one with the same key on its left, so the IO
            // dispatcher replaces Main and this scope's coroutines start on IO.
            9 -> CoroutineScopes.`scopeOf`(
                AppConfig.mainContext()
                    .plus(AppDispatchers.ioDispatcher)
                    .plus(AppHandlerHolder.scopeContext)
            )
            // A separate Gson from the shared GsonUtils one, built again on each call.
            10 -> GsonBuilder().create()
            11 -> {
                // A stored configuration is returned as parsed, with no per-field fallback to the
                // manifest ids.
                val json = SpUtil.`readString`("ad_location")
                var response: AdLocationResponse? = null
                // An empty stored string skips parsing and leaves response null. A parse exception
                // is logged and also leaves it null. Either way the locally configured ids below
                // are used.
                if (json.length > 0) {
                    try {
                        response = GsonUtils.gson.value.fromJson(json, AdLocationResponse::class.java)
                    } catch (e: Exception) {
                        AppConfig.errorLog("\u89e3\u6790\u5bf9\u8c61\u5931\u8d25: ad_location", e)
                    }
                }
                // Without a stored config, build one from the locally configured ad ids
                response ?: run {
                    // A meta-data key missing from the manifest gives an empty id for that slot.
                    val appId = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_APP_ID"
                    )
                    val fullScreen = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_FULL_SCREEN"
                    )
                    val motivationalVideo = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_MOTIVATIONAL_VIDEO"
                    )
                    val halfScreen = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_HALF_SCREEN"
                    )
                    val banner = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_BANNER"
                    )
                    val infoStream = AppInfo.`manifestValue`(
                        AppHandlerHolder.getContext(), "AD_INFOR_STREAM"
                    )
                    // fullScreen fills two consecutive constructor slots and halfScreen fills
                    // three. appId, banner, infoStream and motivationalVideo fill one each.
                    AdLocationResponse(
                        appId, banner, infoStream, fullScreen, fullScreen,
                        halfScreen, halfScreen, halfScreen, motivationalVideo
                    )
                }
            }
            12 -> Unit
            // Returns the one AppDatabase, building it on first use from whichever thread asks.
            13 -> {
                val context = AppHandlerHolder.getContext()
                // The fast path: once the database is built, later calls return it without
                // locking.
                var database = AppDatabase.instance
                if (database == null) {
                    // Double-checked creation of the shared database instance
                    synchronized(AppDatabase.Companion) {
                        // Read again under the lock because another thread may have built the
                        // instance after the first check. Without this, two databases could be
                        // created.
                        database = AppDatabase.instance
                        if (database == null) {
                            // The application context is used so the shared instance holds no
                            // Activity context.
                            val applicationContext = context.applicationContext
                            // Room calls the added callback when it creates or opens this database
                            // file.
                            database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "app_database")
                                .addCallback(AppDatabaseBuildCallback())
                                .build()
                            // Set only after build() returns, so other threads never see a partly
                            // built database.
                            AppDatabase.instance = database
                        }
                    }
                }
                // Non-null here unless build threw.
                database
            }
            14 -> Unit
            else -> GromoreAdnManager.createInstance()
        }
    }
}
