package com.fenrevik.notification.presentation.state

sealed class NotificationsEvent {

    object RetryClicked : NotificationsEvent()

    object MarkAllAsReadClicked : NotificationsEvent()

    object NotificationsSettingsClicked : NotificationsEvent()

    object LoadMore : NotificationsEvent()

    class NotificationSwiped(val id: String) : NotificationsEvent()
}
