/*
 * Builds an ApiService2 Retrofit proxy from NetworkClient's Retrofit each time an instance is
 * created.
 */
package com.nornevio.jkzstb.car.repository;

import app.api.ApiService2;

import com.dream.baselib.network.NetworkClient;

public final class CarDataRepository {
    public final ApiService2 carApi = NetworkClient.INSTANCE.getRetrofit().create(ApiService2.class);
}
