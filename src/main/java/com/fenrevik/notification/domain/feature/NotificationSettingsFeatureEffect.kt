/*
 * Sealed effects report progress and results for loading notification settings and for enabling or
 * disabling all services or a single one. Success carries the loaded subscriptions. Each error
 * variant pairs an ErrorModel with the id and/or isEnabled value of the attempted change.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.notification.data.model.Subscription

sealed class NotificationSettingsFeatureEffect {

    object StartedLoadSettings : NotificationSettingsFeatureEffect()

    data class FinishLoadSettingsWishSuccess(
        val subscriptions: List<Subscription>
    ) : NotificationSettingsFeatureEffect()

    data class FinishLoadSettingsWishError(
        val error: ErrorModel
    ) : NotificationSettingsFeatureEffect()


    /**
     * Only the requested flag is carried here; unlike ServiceStateChanged, there is no id, so it
     * applies to every service.
     */
    data class StartedChangingAll(
        val isEnabled: Boolean
    ) : NotificationSettingsFeatureEffect()

    data class ServiceStateChanged(
        val id: String,
        val isEnabled: Boolean
    ) : NotificationSettingsFeatureEffect()

    data class FinishedChangingAllWithError(
        val isEnabled: Boolean,
        val error: ErrorModel
    ) : NotificationSettingsFeatureEffect()

    data class FinishedServiceStateChangeWithError(
        val id: String,
        val isEnabled: Boolean,
        val error: ErrorModel
    ) : NotificationSettingsFeatureEffect()

}
