/*
 * Immutable settings state whose defaults are all off or empty, with subscriptions null until a
 * list is stored.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.notification.data.model.Subscription

data class NotificationSettingsFeatureState(
    val isMainEnabled: Boolean = false,
    val subscriptions: List<Subscription>? = null,
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
