package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to registering an invoice payment: the payment page URL and its success and fail URLs.
 */
data class FlatInvoicePaymentResponse(
    @SerializedName("payment")
    val payment: Payment
)
