/*
 * Holds one tariff entry keyed by id, whose numeric value may be null.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

data class TariffModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("value")
    val value: Double?
)
