/*
 * Short payment notice holding a debt amount parsed as a Double; title comes from the JSON key
 * title_short.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlatNotificationPayment(
    @SerializedName("type") val type: FlatNotificationType,
    @SerializedName("title_short") val title: String,
    @SerializedName("debt") val debt: Double
) : Serializable
