package com.nornevio.jkzstb

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.dream.baselib.utils.LogUtils
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Robolectric creates App anew for every test but keeps app classes' static state, and App's init
 * runs once per process (its done-flag and MMKV are static). This rule clears them after each
 * test, so the next test's App runs its whole start on its own fresh storage.
 */
class FreshApp : TestWatcher() {
    override fun finished(description: Description) {
        oOOoou15foOOooucb5u15f_2.oOoOŞoOoO๓Ş = false
        LogUtils.mmkv = null
        com.nornevio.jkzstb.home.room.AppDatabase.instance = null
    }
}
