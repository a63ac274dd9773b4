/*
 * Holds one month's billing summary, decoded by Gson from JSON, with each property bound to its
 * JSON key through @SerializedName rather than its Kotlin name.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.model.PaymentGroupModel

/**
 * Money values and the payment date stay as raw strings, so any arithmetic or formatting must
 * parse them first; the charges array becomes a list of PaymentGroupModel entries.
 */
data class FlatPaymentResponse (

        @SerializedName("month")  val month: String,
        @SerializedName("debt_beg") val startOfMonthDept: String?,
        @SerializedName("debt_end") val endOfMonthDept: String?,
        @SerializedName("debt_prev") val previewMonthDept: String?,
        @SerializedName("summ_to_pay") val sumToPay: String?,
        @SerializedName("summ_payed") val sumPayed: String?,
        @SerializedName("total_sum") val totalSum: String?,
        @SerializedName("summ") val summ: String?,
        @SerializedName("last_payed") val lastPayed: String?,
        @SerializedName("last_payment_date") val lastPaymentDate: String?,
        @SerializedName("penalties") val penalties: String?,
        @SerializedName("correction") val correction: String?,
        @SerializedName("receipt_url") val receiptUrl: String,
        @SerializedName("charges") val paymentGroups: List<PaymentGroupModel>
)
