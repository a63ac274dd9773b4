/*
 * Retrofit endpoint that fetches a payment's status for a portal id and token, emitting the parsed
 * response once through a Single.
 */
package com.ralnevo.fenrevik.payment.data.service

import com.ralnevo.fenrevik.payment.data.model.PaymentWebResultResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentWebService {
    @GET("/api/v4/{portal_id}/payment/{token}")
    fun getPaymentStatus(@Path("portal_id") portalId: String, @Path("token") token: String): Single<PaymentWebResultResponse>
}
