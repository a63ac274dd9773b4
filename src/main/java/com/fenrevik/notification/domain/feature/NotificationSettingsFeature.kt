/*
 * Combines the accumulator and actor in a BaseActorFeature that starts from a default
 * NotificationSettingsFeatureState. The two public methods wrap their arguments into wishes and
 * hand them to accept.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.basefature.BaseActorFeature
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureWish.LoadSettings
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureWish.Toggle

import javax.inject.Inject

class NotificationSettingsFeature @Inject constructor(
    accumulator: NotificationSettingsAccumulator,
    actor: NotificationSettingsActor
) : BaseActorFeature<NotificationSettingsFeatureState, NotificationSettingsFeatureWish, NotificationSettingsFeatureEffect>(
    NotificationSettingsFeatureState(),
    accumulator,
    actor
) {
    fun loadSettings() {
        accept(LoadSettings)
    }

    /**
     * Passing TOGGLE_ALL as id changes every service; any other id targets a single subscription
     * or extra setting.
     */
    fun toggle(id: String, isChecked: Boolean) {
        accept(Toggle(id, isChecked))
    }
}
