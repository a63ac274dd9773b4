/*
 * Holds the reserved toggle id that selects subscribe-all or unsubscribe-all.
 */
@file:JvmName("NotificationSettingsActorKt")

package com.fenrevik.notification.domain.feature

const val TOGGLE_ALL = "all"
