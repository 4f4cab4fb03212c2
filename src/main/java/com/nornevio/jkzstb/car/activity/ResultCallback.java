/*
 * Implements BindingResultListener while carrying an integer index and an arbitrary payload
 * object, both fixed at construction.
 */
package com.nornevio.jkzstb.car.activity;

import listener.BindingResultListener;

public final class ResultCallback implements BindingResultListener {
    public final int index;
    public final Object payload;

    public ResultCallback(Object obj, int i) {
        this.index = i;
        this.payload = obj;
    }
}
