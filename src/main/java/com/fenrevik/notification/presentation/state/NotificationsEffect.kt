package com.fenrevik.notification.presentation.state

sealed class NotificationsEffect {

    class ShowErrorDialog(
        val text: String
    ) : NotificationsEffect()

    object OpenNotificationSettings : NotificationsEffect()
}
