/*
 * Retrofit declaration of the public feedback POST. Every field goes as a query parameter, and the
 * call completes with no result value.
 */
package com.ralnevo.fenrevik.basedialog.data

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface RequestHelpService {


    @POST("/mobile/public/feedback")
    fun sendHelpRequest(
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("request_type") requestType: String,
        @Query("message") message: String? = null,
        @Query("apartment_ui") apartmentCode: String? = null,
        @Query("complex") residentialCode: String? = null,
    ): Completable
}
