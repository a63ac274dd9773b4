/*
 * Loads paged push notifications and changes their read state through NotificationService. Only
 * the page request needs a push token: it fetches one first and passes its token string as a query
 * parameter.
 */
package com.fenrevik.notification.data.repository

import com.ralnevo.fenrevik.core.PageResponse
import com.fenrevik.notification.data.model.NotificationEntity
import com.fenrevik.notification.data.service.NotificationService
import com.fenrevik.push.PushTokenRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val service: NotificationService,
    private val pushTokenRepository: PushTokenRepository,
) {
    /**
     * The service call runs only after the token arrives, and it subscribes on the IO scheduler. A
     * failed token lookup fails the Single without sending a request.
     */
    fun getNotifications(page: Int, limit: Int): Single<PageResponse<NotificationEntity>> =
            pushTokenRepository.getPushToken().flatMap { token ->
                service.getNotifications(page, limit, token.token).subscribeOn(Schedulers.io())
            }

    fun markAsRead(id: String): Completable = service.markAsRead(id)
    fun markAllAsRead(): Completable = service.markAllAsRead()
}
