package com.fenrevik.notification.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.notification.R

data class NotificationItem(
    val id: String,
    val title: String,
    val text: String,
    val dateText: String,
    val isUnread: Boolean
) : ViewType(R.layout.notification_item_view, id)
