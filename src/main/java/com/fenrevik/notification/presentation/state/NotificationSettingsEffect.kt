package com.fenrevik.notification.presentation.state

sealed class NotificationSettingsEffect {

    class ShowErrorDialog(
        val text: String
    ) : NotificationSettingsEffect()
}
