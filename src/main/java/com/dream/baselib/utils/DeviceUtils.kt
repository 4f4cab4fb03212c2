package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Facts about the device the app runs on. */
object DeviceUtils {

    /** The device's Android id (Settings.Secure.ANDROID_ID), or "" when it has none. */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
