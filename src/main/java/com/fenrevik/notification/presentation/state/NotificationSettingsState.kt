package com.fenrevik.notification.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class NotificationSettingsState(
    val items: List<ViewType> = emptyList(),
    val isProgressVisible: Boolean = false,
    val errorText: String? = null
)
