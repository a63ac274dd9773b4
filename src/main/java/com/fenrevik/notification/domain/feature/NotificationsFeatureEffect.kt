/*
 * Outcomes the actor emits for each wish: a Started effect when work begins, then on failure a
 * Finished effect with an ErrorModel; only page loading has a success effect.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.notification.data.model.NotificationEntity

sealed class NotificationsFeatureEffect {

    object StartedLoadingPage : NotificationsFeatureEffect()

    class FinishedLoadingPageWithError(
        val error: ErrorModel
    ) : NotificationsFeatureEffect()

    /**
     * hasMorePage is false when the response held fewer items than its limit.
     */
    class FinishedLoadingPageWithSuccess(
        val loadedPage: Int,
        val items: List<NotificationEntity>,
        val hasMorePage: Boolean
    ) : NotificationsFeatureEffect()

    class StartedMarkingAsRead(
        val id: String
    ) : NotificationsFeatureEffect()

    class FinishedMarkingAsReadWithError(
        val id: String,
        val error: ErrorModel
    ) : NotificationsFeatureEffect()

    object StartedMarkingAllAsRead : NotificationsFeatureEffect()

    class FinishedMarkingAllAsReadWithError(
        val error: ErrorModel
    ) : NotificationsFeatureEffect()
}
