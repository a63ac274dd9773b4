/*
 * Carries payment totals that Gson decodes. The totalsumm key fills totalSumm, and ipoteka and
 * paidPercent arrive as whole numbers.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName

data class PaymentsInfo (
    @SerializedName("amount_paid")
    val amountPaid: Double,
    @SerializedName("amount_to_pay")
    val amountToPay: Double,
    @SerializedName("ipoteka")
    val ipoteka: Int,
    @SerializedName("own_funds")
    val ownFunds: Double,
    @SerializedName("totalsumm")
    val totalSumm: Double,
    @SerializedName("paid_percent")
    val paidPercent: Int
)
