/*
 * Pairs a product id with a count, for placing in an order request.
 */
package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

data class AdditionalServiceOrderProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("count")
    val count: Int
)
