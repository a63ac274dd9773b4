/*
 * Gson model for the profile's notifications block, which maps JSON "pushes" to the unread push
 * count.
 */
package com.fenrevik.user.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationsInfoEntity(
    @SerializedName("pushes") val unreadPushesCount: Int
)
