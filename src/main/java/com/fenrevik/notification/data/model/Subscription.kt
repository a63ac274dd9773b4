/*
 * Holds one push subscription as Gson reads it from JSON; extraSettings may be null.
 */
package com.fenrevik.notification.data.model

import com.google.gson.annotations.SerializedName

data class Subscription(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("isEnabled") val isEnabled: Boolean,
        @SerializedName("extraSettings") val extraSettings: ExtraSettings?
)
