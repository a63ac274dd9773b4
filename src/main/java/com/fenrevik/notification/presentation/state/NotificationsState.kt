package com.fenrevik.notification.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class NotificationsState(
        val items: List<ViewType> = emptyList(),
        val isEmptyStateVisible: Boolean = false,
        val isProgressVisible: Boolean = false,
        val errorText: String? = null
)
