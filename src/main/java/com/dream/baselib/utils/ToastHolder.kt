/*
 * One app-wide slot, null until set, which Java code sees as a plain field.
 */
package com.dream.baselib.utils

import android.widget.Toast

/** The toast last shown, so the next one can replace it. */
object ToastHolder {
    @JvmField
    var toast: Toast? = null
}
