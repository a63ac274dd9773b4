/*
 * Top-level response body, shaped like {"result":{"status":"SUCCESS"}}.
 */
package com.ralnevo.fenrevik.payment.data.model

import com.google.gson.annotations.SerializedName

class PaymentWebResultResponse(
        @SerializedName("result")
        val result: PaymentWebResult
)
