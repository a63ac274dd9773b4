/*
 * Describes one payment entry that Gson decodes, with each field bound to its JSON key through
 * @SerializedName.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName

/**
 * Money amounts are Doubles and dates stay as unparsed strings. Only month, nextPayment and sum
 * are non-nullable.
 */
data class PaymentModel(
    @SerializedName("addon")
    val addon: Double?,
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("last_payment_date")
    val lastPaymentDate: String?,
    @SerializedName("month")
    val month: String,
    @SerializedName("next_payment")
    val nextPayment: Boolean,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("recomended_date")
    val recomendedDate: String?,
    @SerializedName("recomended_sum")
    val recomendedSum: Double?,
    @SerializedName("sum")
    val sum: Double
)
