/*
 * Retrofit declarations for suspending GET requests that return the raw Response, so callers check
 * the HTTP status themselves. queryOptions sends every map entry as a query parameter.
 */
package app.api

import com.dream.baselib.network.BaseResponse
import com.brarotro.cjbjcx.bean.CarData
import com.brarotro.cjbjcx.bean.CarDetails
import com.nornevio.jkzstb.home.bean.OptionsBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService2 {
    @GET("/jztk/query")
    suspend fun queryOptions(@QueryMap options: Map<String, String>): Response<OptionsBean>

    @GET("/resource/app/car-info/list")
    suspend fun getCarDetails(@Query("id") id: String): Response<BaseResponse<CarDetails>>

    @GET("/resource/app/car-info/type/all")
    suspend fun getCarTypes(): Response<BaseResponse<CarData>>


    @GET
    suspend fun getRawText(@Url url: String): Response<BaseResponse<String>>
}
