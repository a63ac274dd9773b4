/*
 * Short counter notice carried by the Serializable FlatModel; title is read from the JSON key
 * title_short.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlatNotificationCounter(
    @SerializedName("type") val type: FlatNotificationType,
    @SerializedName("title_short") val title: String
) : Serializable
