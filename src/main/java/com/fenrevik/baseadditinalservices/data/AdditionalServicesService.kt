/*
 * Declares the Retrofit endpoints for additional services, and each returns an RxJava type that
 * makes the HTTP call when subscribed. Paths under myflats/{flatId} are scoped to one flat, while
 * file upload, file deletion and the popular list are not. AdditionalServicesRepository wraps
 * these calls and adds caching to the two service lookups.
 */
package com.fenrevik.baseadditinalservices.data

import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceOrderModel
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceResponse
import com.fenrevik.baseadditinalservices.data.model.AdditionalServicesResponse
import com.fenrevik.baseadditinalservices.data.model.PopularAdditionalService
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderRequest
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderResponse
import com.fenrevik.baseadditinalservices.data.model.order.UploadedFileResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AdditionalServicesService {

    @GET("mobile/occupant/myflats/{flatId}/services")
    fun getServices(@Path("flatId") flatId: String): Single<AdditionalServicesResponse>

    @GET("mobile/occupant/myflats/{flatId}/services/{id}")
    fun getService(@Path("flatId") flatId: String, @Path("id") id: String): Single<AdditionalServiceResponse>

    @Multipart
    @POST("mobile/files/upload")
    fun uploadFile(@Part photo: MultipartBody.Part): Single<UploadedFileResponse>

    /**
     * The Completable reports only success or failure; no response body is read.
     */
    @DELETE("mobile/files/delete/{hash}")
    fun deleteFile(@Path("hash") hash: String): Completable

    @POST("mobile/occupant/myflats/{flatId}/services/{id}/order")
    fun order(@Path("flatId") flatId: String,
              @Path("id") id: String,
              @Body request: AdditionalServiceOrderRequest): Single<AdditionalServiceOrderResponse>

    @GET("mobile/occupant/myflats/{flatId}/services/orders")
    fun getOrders(@Path("flatId") flatId: String): Single<List<AdditionalServiceOrderModel>>

    /**
     * Takes no flat id, unlike the other read endpoints.
     */
    @GET("mobile/occupant/myflats/bestservices")
    fun getPopularServices(): Single<List<PopularAdditionalService>>
}
