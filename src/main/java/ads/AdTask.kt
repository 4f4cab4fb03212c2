/*
 * Runs one of two jobs picked by taskType: 0 appends an event record to a log file in the app's
 * external cache directory, and any other value requests one feed ad through TTAdSdk. The three
 * constructor slots are untyped and are cast differently in each branch, so a caller must pass the
 * types that branch expects or run throws a ClassCastException. The file-writing branch creates
 * the directory and file on demand. It stops quietly, with at most a log line, when a step fails
 * or the file is too large.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.dream.baselib.utils.AppConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.dream.common.adn.AdnHelper
import adslot.AdSlotCode
import config.FileNameConfig
import sdk.ads.gromore.GromoreAdnManager
import sdk.ads.gromore.FeedAdLoadListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class AdTask(
    val taskType: Int,
    val target: Any?,
    val extra: Any?,
    val data: Any?
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // For type 0, target must be a ContextHolder, extra the event name and data a map
                // of String keys to String values; a null context skips the whole write.
                val holder = target as ContextHolder
                val event = extra as String
                val params = data as Map<*, *>
                holder.context?.let { context ->
                    val logFile = File(
                        context.externalCacheDir.toString() + File.separator + FileNameConfig.LOG_FILE_NAME
                    )

                    // Missing parent directories are created first; if that fails, run returns
                    // without writing anything.
                    logFile.parentFile?.let { parentDir ->
                        if (!parentDir.exists() && !parentDir.mkdirs()) {
                            return
                        }
                    }

                    // A false result from createNewFile or an IOException also ends run before any
                    // write.
                    if (!logFile.exists()) {
                        try {
                            if (!logFile.createNewFile()) {
                                return
                            }
                        } catch (e: IOException) {
                            Log.e("FileUtils", "Error creating new file", e)
                            return
                        }
                    }

                    // Integer division counts whole megabytes, so a 10.9 MB file gives 10 and is
                    // still appended to; writing stops only once the file reaches 11 MB.
                    val fileSizeInMB = logFile.length() / (1024 * 1024)
                    if (fileSizeInMB > 10) {
                        Log.e("FileUtils", "File size is larger than 10MB")
                        return
                    }

                    var writer: OutputStreamWriter? = null
                    try {
                        writer = OutputStreamWriter(
                            FileOutputStream(logFile, true)
                        )
                        // Each record is "Event code:", a "Params:" line, one "key: value" line
                        // per map entry and a blank separator line; a non-String key or value
                        // throws ClassCastException, which the IOException handler does not catch.
                        writer.write(
                            StringBuilder().apply {
                                append("Event code: ")
                                append(event)
                                append("\n")
                                append("Params: ")
                                append("\n")
                                for ((key, value) in params) {
                                    append(key as String)
                                    append(": ")
                                    append(value as String)
                                    append("\n")
                                }
                                append("\n")
                            }.toString()
                        )
                        writer.flush()
                    } catch (e: IOException) {
                        Log.e("FileUtils", "Error appending event to file", e)
                    } finally {
                        try {
                            writer?.close()
                        } catch (e: IOException) {
                            Log.e("FileUtils", "Error closing OutputStreamWriter", e)
                        }
                    }
                }
            }

            else -> {
                // For any other type, target must be the Activity, extra the list ViewGroup and
                // data the load callback; the unchecked cast is not verified until the callback is
                // invoked.
                val activity = target as Activity
                val newsListView = extra as ViewGroup
                @Suppress("UNCHECKED_CAST")
                val onInforAdLoadListener = data as (Any?) -> Unit
                // The request built below asks for a single ad with an image as wide as the screen
                // and height 0, using the code id AdnHelper returns for INFOSTREAM. The result
                // arrives asynchronously in a FeedAdLoadListener that holds the activity, list
                // view and callback.
                val adNative = TTAdSdk.getAdManager().createAdNative(activity)
                AppConfig.debugLog("InforStreamAd",
                    "InforStreamAd: ${newsListView.width} ${newsListView.height} "
                )
                //feed广告请求类型参数
                val adSlot: AdSlot = AdSlot.Builder()
                    .setCodeId(AdnHelper.getCodeId(AdSlotCode.INFOSTREAM, ""))
                    .setImageAcceptedSize(GromoreAdnManager.getScreenWidth(), 0)
                    .setAdCount(1)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setMuted(false)
                            .build()
                    )
                    .setMediationAdSlot(
                        MediationAdSlot.Builder().setMuted(false).setExtraObject(
                            "show_adn_load_error_detail",
                            true
                        ).build()
                    )
                    .build()
                //调用feed广告异步请求接口
                adNative.loadFeedAd(
                    adSlot, FeedAdLoadListener(
                        activity,
                        newsListView,
                        onInforAdLoadListener
                    )
                )
            }
        }
    }
}
