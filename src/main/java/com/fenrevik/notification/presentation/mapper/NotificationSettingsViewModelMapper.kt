/*
 * Builds the row list for the settings screen from the feature state. It starts with a master
 * switch whose id is "all", and only while that switch is on does it add a titled section with one
 * block per subscription. createSubscription builds each block, and an inset divider separates it
 * from the next one. Loading and error are passed beside the rows, while a null subscription list
 * yields no rows at all.
 */
package com.fenrevik.notification.presentation.mapper

import android.content.Context
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.compound.SwitchItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerColoredItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.notification.R
import com.fenrevik.notification.data.model.Subscription
import com.fenrevik.notification.domain.feature.NotificationSettingsFeatureState
import com.fenrevik.notification.presentation.state.NotificationSettingsState
import javax.inject.Inject

class NotificationSettingsViewModelMapper @Inject constructor(
	private val context: Context
) {

	fun map(state: NotificationSettingsFeatureState): NotificationSettingsState {
		val subscriptions = state.subscriptions
		// A null list gives an empty screen, but an empty non-null list still produces the master
		// switch, its divider and the outer spacing.
		if (subscriptions == null) {
			return createNonContentState(state = state)
		}
		val items = buildList {
			add(SpaceItem(16))
			add(
				SwitchItem(
					id = "all",
					name = context.getString(R.string.notifications_toggle_title),
					isChecked = state.isMainEnabled
				)
			)
			add(DividerColoredItem(R.color.dividerColor))
			// When the master switch is off, the whole subscription section is dropped, so the
			// rows are only the spacing, the master switch and its divider.
			if (state.isMainEnabled) {
				addAll(
					elements = buildList {
						add(SpaceItem(28))
						add(
							StylishTextItem(
								text = context.getString(R.string.service_notifications_title),
								textStyleRes = R.style.Heading3_Medium,
								textColorRes = R.color.deepDarkBlue
							)
						)
						add(SpaceItem(12))
						// Dividers go only between subscription blocks, so the last block is
						// followed directly by the closing space.
						subscriptions.forEachIndexed { index, subscription ->
							addAll(createSubscription(subscription = subscription))
							if(index != subscriptions.lastIndex) {
								add(DividerColoredItem(R.color.dividerColor, 16, 16))
							}
						}
						add(SpaceItem(12))
					}
				)
			}
			add(SpaceItem(16))
		}
		// Unlike the null branch, this state carries the rows together with the progress flag and
		// the error text.
		return NotificationSettingsState(
			items = items,
			isProgressVisible = state.isLoading,
			errorText = state.error?.message,
		)
	}

	private fun createNonContentState(state: NotificationSettingsFeatureState): NotificationSettingsState {
		return NotificationSettingsState(
			items = emptyList(),
			isProgressVisible = state.isLoading,
			errorText = state.error?.message
		)
	}

	/**
	 * Returns the rows for one subscription: its own switch, which is always enabled, then its
	 * extra settings if it has any.
	 */
	private fun createSubscription(subscription: Subscription): List<ViewType> =
		buildList {
			val isChecked = subscription.isEnabled
			add(
				SwitchItem(
					id = subscription.id,
					name = subscription.name,
					isChecked = isChecked,
					isEnabled = true
				)
			)
			// Extra settings add a divider, a caption and one switch per value. The value switches
			// are enabled only while the parent subscription is checked, and the caption uses the
			// dimmer color when it is not.
			subscription.extraSettings?.let {
				add(
					DividerColoredItem(
						colorRes = R.color.dividerColor,
						marginStartInDp = 16,
						marginEndInDp = 16
					)
				)
				add(SpaceItem(20))
				add(
					StylishTextItem(
						text = it.name,
						textStyleRes = R.style.TextSubtitle2,
						textColorRes = if (isChecked) R.color.deepDarkBlue64 else R.color.deepDarkBlue32
					)
				)
				it.values.forEachIndexed { index, value ->
					add(
						SwitchItem(
							id = value.id,
							name = value.name,
							isChecked = value.isEnabled,
							isEnabled = isChecked
						)
					)
					if(index != it.values.lastIndex) {
						add(DividerColoredItem(R.color.dividerColor, 16, 16))
					}
				}
			}
		}
}
