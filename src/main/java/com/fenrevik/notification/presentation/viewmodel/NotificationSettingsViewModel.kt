/*
 * Connects the notification settings feature to its screen. The feature's states are mapped on a
 * new thread into view states, and screen events become feature calls. Construction subscribes
 * first, then starts loading the settings, then attaches a preprocessor bound to this view model.
 */
package com.fenrevik.notification.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.notification.domain.feature.NotificationSettingsFeature
import com.fenrevik.notification.presentation.mapper.NotificationSettingsViewModelMapper
import com.fenrevik.notification.presentation.preprocessor.NotificationSettingsFeaturePreProcessor
import com.fenrevik.notification.presentation.state.NotificationSettingsEffect
import com.fenrevik.notification.presentation.state.NotificationSettingsEvent
import com.fenrevik.notification.presentation.state.NotificationSettingsState

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationSettingsViewModel @Inject constructor(
    private val feature: NotificationSettingsFeature,
    private val viewModelMapper: NotificationSettingsViewModelMapper
) : MviViewModel<NotificationSettingsState, NotificationSettingsEffect, NotificationSettingsEvent>() {
    init {
        subscribe()
        feature.loadSettings()
        feature.preProcessor = NotificationSettingsFeaturePreProcessor(this)
    }

    private fun subscribe() {
        // Each mapped state replaces viewState, so the screen shows the most recent emission.
        val observer = SimpleObserver<NotificationSettingsState> {
            onNext = { viewState = it }
        }
        // The feature is wrapped as an Observable. observeOn moves the mapping and the viewState
        // write off the emitting thread, onto a new-thread worker for this subscription.
        val observable = Observable.wrap(feature)
            .observeOn(Schedulers.newThread())
            .map { viewModelMapper.map(it) }

        observable.subscribeByDefault(observer)
    }

    override fun process(viewEvent: NotificationSettingsEvent) {
        // A checkbox change passes its id and checked flag to the feature. Retry repeats the same
        // load that construction starts.
        when (viewEvent) {
            is NotificationSettingsEvent.OnCheckedChanged -> feature.toggle(
                viewEvent.id,
                viewEvent.isChecked
            )
            NotificationSettingsEvent.RetryClicked -> feature.loadSettings()
        }
    }
}
