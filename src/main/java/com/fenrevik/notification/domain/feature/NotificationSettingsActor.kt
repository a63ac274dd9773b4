/*
 * Turns user wishes into streams of effects for the notification settings feature, calling the
 * repository on the io scheduler. Each stream first emits a start effect so the UI updates
 * optimistically. It then emits a result effect, or an error effect built from errorHandler with
 * the previous value so the accumulator can roll back. Repository errors are converted into
 * effects, so these streams do not signal onError from repository failures.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.notification.data.model.Subscription
import com.fenrevik.notification.data.repository.NotificationSettingsRepository
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishLoadSettingsWishError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishLoadSettingsWishSuccess
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishedChangingAllWithError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.FinishedServiceStateChangeWithError
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.ServiceStateChanged
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.StartedChangingAll
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect.StartedLoadSettings

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationSettingsActor @Inject constructor(
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val errorHandler: ErrorHandler
) : (NotificationSettingsFeatureState, NotificationSettingsFeatureWish) -> Observable<out NotificationSettingsFeatureEffect> {
    override operator fun invoke(
        state: NotificationSettingsFeatureState,
        wish: NotificationSettingsFeatureWish
    ): Observable<NotificationSettingsFeatureEffect> =
        when (wish) {
            NotificationSettingsFeatureWish.LoadSettings -> loadSettings()
            is NotificationSettingsFeatureWish.Toggle -> toggle(state, wish.id, wish.isChecked)
        }

    /**
     * Emits StartedLoadSettings synchronously, then FinishLoadSettingsWishSuccess with the fetched
     * list or FinishLoadSettingsWishError.
     */
    private fun loadSettings(): Observable<NotificationSettingsFeatureEffect> =
        notificationSettingsRepository.getActiveSubscriptions()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map { FinishLoadSettingsWishSuccess(it) as NotificationSettingsFeatureEffect }
            .onErrorReturn { throwable -> FinishLoadSettingsWishError(errorHandler.handle(throwable)) }
            .startWith(StartedLoadSettings)

    private fun toggle(
        state: NotificationSettingsFeatureState,
        id: String,
        isChecked: Boolean
    ): Observable<NotificationSettingsFeatureEffect> =
        when (id) {
            // Any wish whose id equals TOGGLE_ALL goes to the bulk path, even if a service used
            // that id.
            TOGGLE_ALL -> toggleAll(isChecked)
            else -> toggleService(state, id, isChecked)
        }

    /**
     * Switching on emits StartedChangingAll(true) and then the repository's new list. If the call
     * fails it emits FinishedChangingAllWithError(false, …) instead, putting the master switch
     * back to off.
     */
    private fun toggleAll(isChecked: Boolean): Observable<NotificationSettingsFeatureEffect> =
        when (isChecked) {
            true -> notificationSettingsRepository.subscribeToAllServices()
            else -> notificationSettingsRepository.unsubscribeFromAllServices()
        }.subscribeOn(Schedulers.io())
            .toObservable()
            .map { FinishLoadSettingsWishSuccess(it) as NotificationSettingsFeatureEffect }
            .onErrorReturn { throwable: Throwable ->
                FinishedChangingAllWithError(
                    !isChecked,
                    errorHandler.handle(throwable)
                )
            }
            .startWith(StartedChangingAll(isChecked))

    private fun toggleService(
        state: NotificationSettingsFeatureState,
        id: String,
        isChecked: Boolean
    ): Observable<NotificationSettingsFeatureEffect> =
        when {
            // Asking for the state a service already has produces no effects and no request.
            state.isChecked(id) == isChecked -> Observable.empty()
            else -> when (isChecked) {
                // ServiceStateChanged is emitted before the request runs, so the switch flips
                // immediately.
                true -> notificationSettingsRepository.subscribeToService(id)
                else -> notificationSettingsRepository.unsubscribeFromService(id)
            }.subscribeOn(Schedulers.io())
                .toObservable<NotificationSettingsFeatureEffect>()
                .onErrorReturn { throwable: Throwable ->
                    // Revert the optimistic change on failure
                    FinishedServiceStateChangeWithError(
                        id,
                        !isChecked,
                        errorHandler.handle(throwable)
                    )
                }
                .startWith(
                    Observable.just(ServiceStateChanged(id, isChecked))
                )
        }

    private fun NotificationSettingsFeatureState.isChecked(id: String): Boolean {
        val subscriptions: List<Subscription> = subscriptions.orEmpty()
        // Searches top-level subscriptions first, then all extra settings flattened. first throws
        // NoSuchElementException when no item has the id, and that throw happens while the stream
        // is being built.
        return subscriptions.find { it.id == id }?.isEnabled
            ?: subscriptions.flatMap { it.extraSettings?.values.orEmpty() }
                .first { it.id == id }
                .isEnabled
    }
}
