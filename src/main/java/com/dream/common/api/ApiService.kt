package com.dream.common.api

/** The maker's service, built by App from NetworkClient.retrofit. */
interface ApiService
