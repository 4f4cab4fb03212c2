package com.bytedance.msdk.cn.qu;

import android.util.SparseArray;

import androidx.concurrent.futures.oOooOu119oOooOu1051u119;

import java.util.Map;
import java.util.function.Function;

public class s {
    public static void zw(com.bytedance.sdk.gromore.zw.wc.zw wrapper) {
        // A null wrapper changes nothing.
        if (wrapper == null) return;

        final Function<SparseArray<Object>, Object> params = wrapper.lt();
        if (params != null) {
            // Boolean
            final Object o =
                    oOooOu119oOooOu1051u119.O000oŠO000o͗Š(
                            10001, Boolean.class, params);

            // Only a Boolean result reaches zw.zw; other results are dropped.
            if (o instanceof Boolean) {
                zw.zw((boolean) o);
            }
        }
        if (wrapper.li() != null) {
            // map
            final Object o2 =
                    oOooOu119oOooOu1051u119.O000oŠO000o͗Š(
                            10003, Map.class, params);
            if (o2 instanceof Map) {
                System.out.println("onetap " + o2.toString());
                u.zw((Map) o2);
            }
        }
        wc.zw(wrapper.n());
        // Always called, so a null m() clears the getters in qu.
        qu.zw(wrapper.m());
    }
}
