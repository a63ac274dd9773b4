/*
 * Holds the result of placing an order as Gson reads it: a numeric id, a status, three optional
 * payment URLs and an optional error message.
 */
package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

data class AdditionalServiceOrderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Status,
    @SerializedName("payment_url")
    val paymentUrl: String?,
    @SerializedName("payment_url_success")
    val paymentUrlSuccess: String?,
    @SerializedName("payment_url_fail")
    val paymentUrlFail: String?,
    @SerializedName("error")
    val error: String?
)
