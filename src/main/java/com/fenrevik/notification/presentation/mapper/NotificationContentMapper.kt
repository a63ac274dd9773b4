/*
 * Turns the notifications feature state into the screen state, choosing between a bare screen that
 * shows progress, an empty state or an error, and a list of rows. NotificationItemMapper builds
 * the rows, and a trailing progress or error row is added only when items already exist.
 */
package com.fenrevik.notification.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ProgressItem
import com.fenrevik.notification.domain.feature.NotificationsFeatureState
import com.fenrevik.notification.presentation.state.NotificationsState
import javax.inject.Inject

class NotificationContentMapper @Inject constructor(
	private val itemMapper: NotificationItemMapper,
) {

	fun map(state: NotificationsFeatureState): NotificationsState {
		val error = state.error
		return when {
			// With no items, the screen flags carry loading and error, and the empty state shows
			// only when the screen is neither loading nor failed.
			state.items.isEmpty() -> {
				NotificationsState(
					items = emptyList(),
					isProgressVisible = state.isLoading,
					isEmptyStateVisible = error == null && !state.isLoading,
					errorText = error?.message
				)
			}
			// Loading is checked before the error, so when both are set only the progress row is
			// added.
			state.isLoading -> {
				NotificationsState(
					items = itemMapper.map(state.items) + ProgressItem()
				)
			}
			error != null -> {
				NotificationsState(
					items = itemMapper.map(state.items) + ErrorItem(error)
				)
			}
			else -> {
				NotificationsState(
					items = itemMapper.map(state.items)
				)
			}
		}
	}
}
