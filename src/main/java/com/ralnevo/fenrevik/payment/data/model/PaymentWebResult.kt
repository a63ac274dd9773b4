/*
 * Gson model of the payment result object, holding its status.
 */
package com.ralnevo.fenrevik.payment.data.model

import com.google.gson.annotations.SerializedName

class PaymentWebResult(
        @SerializedName("status")
        val status: PaymentStatus
)
