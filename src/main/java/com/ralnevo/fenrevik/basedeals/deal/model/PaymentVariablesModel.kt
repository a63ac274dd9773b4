/*
 * Wraps the list of payment options found under the JSON key payments.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class PaymentVariablesModel(
    @SerializedName("payments")
    val items: List<PaymentVariableItem>
)
