package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * One common field of an order: the field key and the value the user entered.
 */
data class AdditionalServiceOrderCommonField(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
