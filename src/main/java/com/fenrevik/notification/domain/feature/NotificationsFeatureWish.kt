package com.fenrevik.notification.domain.feature

/**
 * Requests the actor turns into effects: load the next page, mark one or all read.
 */
sealed class NotificationsFeatureWish {

    object LoadMore : NotificationsFeatureWish()

    class MarkAsRead(
        val id: String
    ) : NotificationsFeatureWish()

    object MarkAllAsRead : NotificationsFeatureWish()
}
