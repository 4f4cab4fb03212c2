/*
 * Reads facts about the installed package and the current process, and shows toasts from any
 * thread by posting them to a main-looper Handler. Before API 28, isMainProcess always answers
 * true, because Application.getProcessName does not exist there.
 */
package com.dream.baselib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** App facts read from the package (process, debug flag, manifest meta-data, version) and toasts. */
object AppInfo {

    /** The name of the app's main process. */
    fun mainProcessName(context: Context): String = context.packageName

    /** Whether this build is debuggable. */
    fun isDebuggable(): Boolean = AppConfig.debugMode == true

    /** Whether this runs in the app's main process. */
    fun isMainProcess(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || android.app.Application.getProcessName() == mainProcessName(context)

    /** The manifest meta-data string [key], or "" when it is not there. */
    fun manifestValue(context: Context, key: String): String {
        // GET_META_DATA is needed, or metaData comes back null.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Calling toString lets non-string meta-data, such as an integer, come back as text.
        return info.metaData?.get(key)?.toString() ?: ""
    }

    /** The distribution channel named in the manifest. */
    fun channelName(context: Context): String = manifestValue(context, "CHANNEL")

    /** The version label shown to the user, e.g. "v1.0". */
    fun versionLabel(context: Context): String =
        "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** Shows [message] as a short toast on the main thread, replacing one still showing. */
    fun showToast(message: String, context: Context) {
        // A new main-looper Handler per call lets callers on background threads show toasts.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(context, message, Toast.LENGTH_SHORT))
    }
}
