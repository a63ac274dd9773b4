/*
 * Carries a payment URL with its success and fail URLs; as a plain class it lacks generated
 * equals.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

class Payment(
        @SerializedName("payment_url")
        val paymentUrl: String,
        @SerializedName("payment_url_success")
        val paymentUrlSuccess: String,
        @SerializedName("payment_url_fail")
        val paymentUrlFail: String
)
