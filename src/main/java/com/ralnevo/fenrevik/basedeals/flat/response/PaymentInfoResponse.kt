/*
 * Groups payment details for one order_id: a name, a top-level comission, a nested
 * PaymentInfoModel holding its own commission and sum, and the receiver.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
        @SerializedName("name")
        val name: String,
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("comission")
        val comission: Double,
        @SerializedName("payment")
        val payment: PaymentInfoModel,
        @SerializedName("receiver")
        val receiver: ReceiverModel
)
