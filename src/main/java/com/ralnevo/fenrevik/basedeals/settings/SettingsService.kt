/*
 * Retrofit interface for the settings endpoint and device registration. Registration sends the
 * token as a query parameter, while unregistration puts it in the URL path.
 */
package com.ralnevo.fenrevik.basedeals.settings

import com.ralnevo.fenrevik.basedeals.settings.response.SettingsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingsService {

    @GET("/mobile/application/settings")
    fun getSettings() : Single<SettingsResponse>

    @POST("/mobile/application/device")
    fun registerDevice(@Query("token") pushToken: String): Completable

    @DELETE("/mobile/application/device/{token}")
    fun unregisterDevice(@Path("token") pushToken: String): Completable
}
