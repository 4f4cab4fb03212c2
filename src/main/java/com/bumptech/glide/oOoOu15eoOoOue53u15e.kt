package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.profileinstaller.DispatchRunnable

/** App facts read from the package (process, debug flag, manifest meta-data, version) and toasts. */
object oOoOu15eoOoOue53u15e {

    /** The name of the app's main process. */
    fun `O0OooūO0Oooېū`(context: Context): String = context.packageName

    /** Whether this build is debuggable. */
    fun `O0oooŷO0oooـŷ`(): Boolean = oOOoou15foOOooucb5u15f_2.oOoooĚoOoooюĚ == true

    /** Whether this runs in the app's main process. */
    fun `OOo0ŻOOo0૭Ż`(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || android.app.Application.getProcessName() == O0OooūO0Oooېū(context)

    /** The manifest meta-data string [key], or "" when it is not there. */
    fun `O0oOOŲO0oOOࢲŲ`(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }

    /** The distribution channel named in the manifest. */
    fun `O0oo0ŴO0oo0ဉŴ`(context: Context): String = O0oOOŲO0oOOࢲŲ(context, "CHANNEL")

    /** The version label shown to the user, e.g. "v1.0". */
    fun `O0o0oůO0o0oͻů`(context: Context): String =
        "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** Shows [message] as a short toast on the main thread, replacing one still showing. */
    fun `Oo0o0ƄOo0o0కƄ`(message: String, context: Context) {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(context, message, Toast.LENGTH_SHORT))
    }
}
