/*
 * Called with each notifications feature effect and state. It turns a failure to mark one
 * notification or all notifications as read into an error dialog effect on the view model, using
 * the error's message, and it does nothing for other effects or with the state.
 */
package com.fenrevik.notification.presentation.preprocessor

import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect
import com.fenrevik.notification.domain.feature.NotificationsFeatureState
import com.fenrevik.notification.presentation.state.NotificationsEffect
import com.fenrevik.notification.presentation.viewmodel.NotificationsViewModel

class NotificationsFeaturePreProcessor(
    private val viewModel: NotificationsViewModel
	) : (NotificationsFeatureEffect, NotificationsFeatureState) -> Unit {

	override fun invoke(effect: NotificationsFeatureEffect, state: NotificationsFeatureState) {
		when (effect) {
			is NotificationsFeatureEffect.FinishedMarkingAsReadWithError -> {
				viewModel.viewEffect = NotificationsEffect.ShowErrorDialog(effect.error.message)
			}
			is NotificationsFeatureEffect.FinishedMarkingAllAsReadWithError -> {
				viewModel.viewEffect = NotificationsEffect.ShowErrorDialog(effect.error.message)
			}
			else -> {}
		}
	}
}
