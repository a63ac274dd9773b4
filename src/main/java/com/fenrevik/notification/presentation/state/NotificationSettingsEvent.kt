package com.fenrevik.notification.presentation.state

sealed class NotificationSettingsEvent {

    class OnCheckedChanged(
        val id: String,
        val isChecked: Boolean
    ) : NotificationSettingsEvent()

    object RetryClicked : NotificationSettingsEvent()
}
