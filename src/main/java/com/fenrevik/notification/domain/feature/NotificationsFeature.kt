/*
 * Exposes a notifications feature that starts from a default NotificationsFeatureState with the
 * injected accumulator and actor. Each public method only wraps its call in a wish and passes it
 * to accept.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.basefature.BaseActorFeature

import javax.inject.Inject

class NotificationsFeature @Inject constructor(
    accumulator: NotificationsFeatureAccumulator,
    actor: NotificationsFeatureActor
) : BaseActorFeature<NotificationsFeatureState, NotificationsFeatureWish, NotificationsFeatureEffect>(
    _state = NotificationsFeatureState(),
    accumulator = accumulator,
    actor = actor,
) {

    fun loadMore() {
        accept(NotificationsFeatureWish.LoadMore)
    }

    fun markAsRead(id: String) {
        accept(NotificationsFeatureWish.MarkAsRead(id))
    }

    fun markAllAsRead() {
        accept(NotificationsFeatureWish.MarkAllAsRead)
    }
}
