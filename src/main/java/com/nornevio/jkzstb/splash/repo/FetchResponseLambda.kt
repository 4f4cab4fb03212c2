package com.nornevio.jkzstb.splash.repo

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

// 对类方法的扩展
suspend fun SplashRepository.`fetchResponseLambda`(url: String): Response<BaseResponse<String>> = apiService.getRawText(url)
