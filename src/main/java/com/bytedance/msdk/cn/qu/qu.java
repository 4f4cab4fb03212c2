package com.bytedance.msdk.cn.qu;

import android.util.SparseArray;

import androidx.concurrent.futures.oOooOu119oOooOu1051u119;

import java.util.function.Function;

/**
 * Each getter returns null until a non-null function is installed.
 */
public class qu {
    private static Function<SparseArray<Object>, Object> zw;

    public static String u() {
        // Single read so a concurrent zw(null) cannot clear the field between check and call.
        final Function<SparseArray<Object>, Object> function = qu.zw;
        if (function != null) {
            final Object obj =
                    oOooOu119oOooOu1051u119.O000oŠO000o͗Š(
                            10006, String.class, function);
            // A non-String result, null included, also yields null.
            if (obj instanceof String) {
                return obj.toString();
            }
        }
        return null;
    }

    public static String wc() {
        final Function<SparseArray<Object>, Object> function = qu.zw;
        if (function != null) {
            final Object obj =
                    oOooOu119oOooOu1051u119.O000oŠO000o͗Š(
                            10005, String.class, function);
            if (obj instanceof String) {
                return obj.toString();
            }
        }
        return null;
    }

    public static String zw() {
        final Function<SparseArray<Object>, Object> function = qu.zw;
        if (function != null) {
            final Object obj =
                    oOooOu119oOooOu1051u119.O000oŠO000o͗Š(
                            10004, String.class, function);
            if (obj instanceof String) {
                return obj.toString();
            }
        }
        return null;
    }

    /**
     * Passing null makes all three getters return null.
     */
    public static void zw(Function<SparseArray<Object>, Object> value) {
        qu.zw = value;
    }
}
