/*
 * Full notification with a title and an optional subtitle, used by FlatDetailsNotificationModel;
 * it is not Serializable.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

data class FlatNotificationItem(
    @SerializedName("type") val type: FlatNotificationType,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?
)
