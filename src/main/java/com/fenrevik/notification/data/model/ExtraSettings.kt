/*
 * Gson model of a named group of ExtraSubscription entries, read from the JSON array "values".
 */
package com.fenrevik.notification.data.model

import com.google.gson.annotations.SerializedName

data class ExtraSettings(
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: List<ExtraSubscription>
)
