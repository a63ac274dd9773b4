/*
 * Folds each effect emitted by the actor into a new immutable NotificationSettingsFeatureState by
 * copying the old one. Load effects move isLoading and error and replace the subscription list.
 * Toggle-all effects set the master switch. Per-service effects patch the one subscription or
 * extra setting whose id matches. A failed change arrives as an effect carrying the previous
 * value, so applying it undoes the earlier optimistic update.
 */
package com.fenrevik.notification.domain.feature

import com.fenrevik.notification.data.model.ExtraSettings
import com.fenrevik.notification.data.model.ExtraSubscription
import com.fenrevik.notification.data.model.Subscription
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishLoadSettingsWishError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishLoadSettingsWishSuccess
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishedChangingAllWithError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishedServiceStateChangeWithError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.ServiceStateChanged
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.StartedChangingAll
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.StartedLoadSettings

import javax.inject.Inject

class NotificationSettingsAccumulator @Inject constructor(): (NotificationSettingsFeatureState, NotificationSettingsFeatureEffect) -> NotificationSettingsFeatureState {
    /**
     * FinishedChangingAllWithError restores the master switch but leaves error untouched. Both
     * per-service effects run the same patch, since the error variant already carries the reverted
     * value.
     */
    override operator fun invoke(
        state: NotificationSettingsFeatureState,
        effect: NotificationSettingsFeatureEffect
    ): NotificationSettingsFeatureState =
        when (effect) {
            is FinishLoadSettingsWishSuccess -> effect.processSuccess(state)
            is FinishLoadSettingsWishError -> state.copy(isLoading = false, error = effect.error)
            is FinishedChangingAllWithError -> state.copy(isMainEnabled = effect.isEnabled, isLoading = false)
            is ServiceStateChanged -> changeServiceState(state, effect.id, effect.isEnabled)
            is FinishedServiceStateChangeWithError -> changeServiceState(state, effect.id, effect.isEnabled)
            // Clearing error here means a stale failure disappears as soon as a reload starts. A
            // later success does not touch error at all.
            StartedLoadSettings -> state.copy(isLoading = true, error = null)
            is StartedChangingAll -> state.copy(
                isMainEnabled = effect.isEnabled,
                isLoading = true
            )
        }

    private fun FinishLoadSettingsWishSuccess.processSuccess(
        state: NotificationSettingsFeatureState
    ): NotificationSettingsFeatureState {
        // isMainEnabled is true if at least one top-level subscription is on, so [on, off, off] gives
        // true and an empty list gives false. Extra settings are not counted.
        val anyEnabled: Boolean = subscriptions.any(Subscription::isEnabled)
        // The same success effect also ends a toggle-all. The repository's returned list then
        // replaces the local one wholesale, and the master switch is recomputed from it.
        return state.copy(isMainEnabled = anyEnabled, subscriptions = subscriptions, isLoading = false)
    }

    /**
     * Leaves isMainEnabled as it was, so single toggles never move the master switch.
     */
    private fun changeServiceState(
        state: NotificationSettingsFeatureState,
        id: String,
        isEnabled: Boolean
    ): NotificationSettingsFeatureState {
        // A null list becomes an empty one, so the copied state holds an empty list rather than
        // null.
        val subscriptions: List<Subscription> = state.subscriptions.orEmpty()
        // The id may belong either to a top-level subscription or to one of its extra settings
        val updatedSubscriptions: List<Subscription> = subscriptions
            .map { subscription: Subscription ->
                when {
                    // A top-level match wins, and that subscription's extra settings are not
                    // searched. An id found nowhere yields an unchanged list. Subscriptions with
                    // null extraSettings pass through as they are.
                    subscription.id == id -> subscription.copy(isEnabled = isEnabled)
                    else -> subscription.extraSettings?.let { extraSettings: ExtraSettings ->
                        val updatedValues: List<ExtraSubscription> = extraSettings.values
                            .map { value: ExtraSubscription ->
                                if (value.id == id) value.copy(isEnabled = isEnabled)
                                else value
                            }
                        subscription.copy(extraSettings = extraSettings.copy(values = updatedValues))
                    } ?: subscription
                }
            }
        return state.copy(subscriptions = updatedSubscriptions)
    }
}
