package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * One filled common field of an order: the field's key and the value entered for it.
 */
data class AdditionalServiceOrderCommonField(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
