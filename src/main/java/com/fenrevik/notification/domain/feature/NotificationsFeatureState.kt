/*
 * State read by the actor; defaults describe an empty list starting at page 1, assuming more pages
 * exist.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.notification.data.model.NotificationEntity

data class NotificationsFeatureState(
    val items: List<NotificationEntity> = emptyList(),
    val currentPage: Int = 1,
    val isLoading: Boolean = false,
    val hasMorePage: Boolean = true,
    val error: ErrorModel? = null
)
