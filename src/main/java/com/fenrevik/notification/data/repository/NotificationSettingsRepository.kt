/*
 * Reads push subscriptions and switches them on or off through NotificationSettingsService. Every
 * switch goes through one POST endpoint.
 */
package com.fenrevik.notification.data.repository

import com.fenrevik.notification.data.model.Subscription
import com.fenrevik.notification.data.service.NotificationSettingsService

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Path id sent by the all-services calls in place of a single subscription id.
 */
private const val ALL_SERVICES = "all"

class NotificationSettingsRepository @Inject constructor(
    private val service: NotificationSettingsService
) {
    fun getActiveSubscriptions(): Single<List<Subscription>> = service.getSettings()

    /**
     * The all-services calls pass on the subscription list from the response.
     */
    fun subscribeToAllServices(): Single<List<Subscription>> =
            service.subscribeToService(ALL_SERVICES)

    fun unsubscribeFromAllServices(): Single<List<Subscription>> =
            service.unsubscribeFromService(ALL_SERVICES)

    /**
     * The single-service calls drop the returned list and report only completion or error.
     */
    fun unsubscribeFromService(id: String): Completable =
            service.unsubscribeFromService(id).ignoreElement()

    fun subscribeToService(id: String): Completable =
            service.subscribeToService(id).ignoreElement()
}
