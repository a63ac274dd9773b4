/*
 * Declares the Retrofit endpoints for the push notification list and its read state. Each method
 * becomes an HTTP call that returns an RxJava type.
 */
package com.fenrevik.notification.data.service

import com.ralnevo.fenrevik.core.PageResponse
import com.fenrevik.notification.data.model.NotificationEntity

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * Page, limit and push token go as query parameters. The response is one page wrapped in
     * PageResponse.
     */
    @GET("mobile/profile/notifications/pushes")
    fun getNotifications(@Query("page") page: Int, @Query("limit") limit: Int, @Query("token") token: String): Single<PageResponse<NotificationEntity>>

    @PATCH("mobile/profile/notifications/pushes/{id}/read")
    fun markAsRead(@Path("id") id: String): Completable

    /**
     * Sends the literal "all" where markAsRead puts an id, so one request covers every
     * notification.
     */
    @PATCH("mobile/profile/notifications/pushes/all/read")
    fun markAllAsRead(): Completable
}
