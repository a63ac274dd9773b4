/*
 * Drives the notifications list. The feature's states, with consecutive duplicates dropped, are
 * mapped on a new thread into view states. Screen events become feature calls or a navigation
 * effect. The preprocessor is set on the feature before observing starts and before the first
 * loadMore call.
 */
package com.fenrevik.notification.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.notification.domain.feature.NotificationsFeature
import com.fenrevik.notification.presentation.mapper.NotificationContentMapper
import com.fenrevik.notification.presentation.preprocessor.NotificationsFeaturePreProcessor
import com.fenrevik.notification.presentation.state.NotificationsEffect
import com.fenrevik.notification.presentation.state.NotificationsEvent
import com.fenrevik.notification.presentation.state.NotificationsState

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val feature: NotificationsFeature,
    private val viewModelMapper: NotificationContentMapper
) : MviViewModel<NotificationsState, NotificationsEffect, NotificationsEvent>() {
    init {
        feature.preProcessor = NotificationsFeaturePreProcessor(this)
        observe()
        feature.loadMore()
    }

    private fun observe() {
        val observer = SimpleObserver<NotificationsState> {
            onNext = { viewState = it }
        }
        // distinctUntilChanged compares each state with the previous one by equals. An identical
        // repeat is therefore neither mapped nor written to viewState again.
        val observable = Observable.wrap(feature)
            .distinctUntilChanged()
            .observeOn(Schedulers.newThread())
            .map { viewModelMapper.map(it) }

        observable.subscribeByDefault(observer)
    }

    override fun process(viewEvent: NotificationsEvent) {
        // Retry and LoadMore both call loadMore, so retrying after a failure uses the same paging
        // call as scrolling.
        when (viewEvent) {
            NotificationsEvent.RetryClicked -> feature.loadMore()
            NotificationsEvent.MarkAllAsReadClicked -> feature.markAllAsRead()
            // Opening settings involves no feature work; it only publishes the effect through
            // viewEffect.
            NotificationsEvent.NotificationsSettingsClicked -> viewEffect = NotificationsEffect.OpenNotificationSettings
            NotificationsEvent.LoadMore -> feature.loadMore()
            is NotificationsEvent.NotificationSwiped -> feature.markAsRead(viewEvent.id)
        }
    }
}
