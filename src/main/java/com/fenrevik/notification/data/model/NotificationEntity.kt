/*
 * Gson model of one notification. Several JSON keys differ from the property names, such as
 * hash_id for id and read for isRead, so each SerializedName must match its server key.
 */
package com.fenrevik.notification.data.model

import com.google.gson.annotations.SerializedName

data class NotificationEntity(
    @SerializedName("hash_id")
    val id: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("notify_type")
    val notifyType: String,
    @SerializedName("read")
    val isRead: Boolean,
    @SerializedName("read_at")
    val readAt: String?,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("sent_at")
    val sentAt: String,
    @SerializedName("subject")
    val subject: String
)
