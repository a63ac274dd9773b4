/*
 * Holds one product entry read by Gson, with cost and the from/to bounds kept as raw strings.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalProduct(
    @SerializedName("cost")
    val cost: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("to")
    val to: String
)
