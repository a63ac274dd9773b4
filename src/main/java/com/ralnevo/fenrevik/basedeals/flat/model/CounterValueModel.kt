/*
 * Holds one counter reading parsed by Gson; only value may be null, and date stays an unparsed
 * string.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

data class CounterValueModel(
    @SerializedName("id") val id: String,
    @SerializedName("tarif_id") val tarifId: String,
    @SerializedName("value") val value: String?,
    @SerializedName("date") val date: String,
    @SerializedName("description") val description: String
)
