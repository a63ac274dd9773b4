/*
 * Gson model of the user object inside the profile response: contact details plus the nested
 * notification counts.
 */
package com.fenrevik.user.data.entity

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("notifications") val notifications: NotificationsInfoEntity,
    @SerializedName("phone") val phone: String
)
