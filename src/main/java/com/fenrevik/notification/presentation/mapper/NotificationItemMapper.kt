/*
 * Converts notification entities into list rows and puts a colored divider between consecutive
 * notifications, but not after the last one.
 */
package com.fenrevik.notification.presentation.mapper

import android.content.Context
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerColoredItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getFormattedDate
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.fenrevik.notification.R
import com.fenrevik.notification.data.model.NotificationEntity
import com.fenrevik.notification.presentation.view.NotificationItem
import javax.inject.Inject

class NotificationItemMapper @Inject constructor(
	private val context: Context
) {

	fun map(notifications: List<NotificationEntity>): List<ViewType> =
		buildList {
			// For three notifications the output is item, divider, item, divider, item, and an
			// empty input gives an empty list.
			notifications.forEachIndexed { index, notification ->
				if(index == notifications.lastIndex) {
					addAll(listOf(notification.map()))
				} else {
					addAll(listOf(notification.map(), DividerColoredItem(R.color.dividerColor, 32)))
				}
			}
		}

	/**
	 * Converts sentAt with toDate using the yyyy__MM__dd_hh_mm_ss format before it is formatted
	 * with the context, and inverts isRead into the unread flag.
	 */
	private fun NotificationEntity.map() =
		NotificationItem(
			id = id,
			title = subject,
			text = body,
			dateText = sentAt.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).getFormattedDate(context),
			isUnread = !isRead
		)
}
