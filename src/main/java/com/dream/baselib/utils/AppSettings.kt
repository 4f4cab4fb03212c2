/*
 * Holds one app-wide settings object; only defaultConfig can construct it, and only setInstance
 * can replace instance, which stays null until then.
 */
package com.dream.baselib.utils

/** The app-wide settings in force; App sets the default ones at start. */
class AppSettings private constructor() {
    companion object {
        var instance: AppSettings? = null
            private set

        fun defaultConfig(): AppSettings = AppSettings()

        fun setInstance(settings: AppSettings) {
            instance = settings
        }
    }
}
