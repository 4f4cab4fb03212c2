package com.dream.common.manager

import com.dream.common.api.ApiService

/** Holds the client of the maker's service that App builds at start. */
object ModeClickListener {
    lateinit var apiService: ApiService
}
