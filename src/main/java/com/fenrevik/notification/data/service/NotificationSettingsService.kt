/*
 * Declares the Retrofit endpoints that list push settings and switch one subscription on or off.
 * Each call returns the subscription list from the response.
 */
package com.fenrevik.notification.data.service

import com.fenrevik.notification.data.model.Subscription

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationSettingsService {

    @GET("mobile/application/push_settings")
    fun getSettings(): Single<List<Subscription>>

    /**
     * Uses the same path as subscribeToService. Only the isEnabled query default, false here,
     * tells disabling apart from enabling.
     */
    @POST("mobile/application/push_settings/{subscribe_id}")
    fun unsubscribeFromService(
            @Path("subscribe_id") subscribeId: String,
            @Query("isEnabled") isEnabled: Boolean = false
    ): Single<List<Subscription>>

    @POST("mobile/application/push_settings/{subscribe_id}")
    fun subscribeToService(
            @Path("subscribe_id") subscribeId: String,
            @Query("isEnabled") isEnabled: Boolean = true
    ): Single<List<Subscription>>
}
