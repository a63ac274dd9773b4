/*
 * Receives each settings feature effect together with the current state. It turns the two failure
 * effects, changing all settings and changing one service's state, into an error dialog request on
 * the view model. The state argument is not read, and every other effect is ignored.
 */
package com.fenrevik.notification.presentation.preprocessor

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureEffect
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureState
import com.fenrevik.notification.presentation.state.NotificationSettingsEffect
import com.fenrevik.notification.presentation.viewmodel.NotificationSettingsViewModel

class NotificationSettingsFeaturePreProcessor(
	private val viewModel: NotificationSettingsViewModel
) : (NotificationSettingsFeatureEffect, NotificationSettingsFeatureState) -> Unit {

	override fun invoke(
		effect: NotificationSettingsFeatureEffect,
		state: NotificationSettingsFeatureState
	) {
		when (effect) {
			is NotificationSettingsFeatureEffect.FinishedChangingAllWithError -> {
				showError(error = effect.error)
			}
			is NotificationSettingsFeatureEffect.FinishedServiceStateChangeWithError -> {
				showError(error = effect.error)
			}
			else -> {}
		}
	}

	/**
	 * Assigning viewEffect passes the dialog request to the view model, and only the error's
	 * message is carried.
	 */
	private fun showError(error: ErrorModel) {
		viewModel.viewEffect = NotificationSettingsEffect.ShowErrorDialog(error.message)
	}
}
