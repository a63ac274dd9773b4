/*
 * Requests from settings: load them, or set the item with id to isChecked.
 */
package com.fenrevik.notification.domain.feature

sealed class NotificationSettingsFeatureWish {


    object LoadSettings : NotificationSettingsFeatureWish()

    class Toggle(
        val id: String,
        val isChecked: Boolean
    ) : NotificationSettingsFeatureWish()
}
