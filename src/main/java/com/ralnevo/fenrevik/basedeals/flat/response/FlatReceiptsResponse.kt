/*
 * Describes one billing period decoded by Gson from JSON, with the period's debts and sums kept as
 * strings and its charges listed item by item.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.model.PaymentModel

/**
 * Close to FlatPaymentResponse, but it adds period_id as id and drops total_sum and
 * last_payment_date; its charges become a plain list of PaymentModel rather than groups.
 */
data class FlatReceiptsResponse(
        @SerializedName("period_id") val id: String,
        @SerializedName("month") val month: String,
        @SerializedName("debt_beg") val startOfMonthDept: String?,
        @SerializedName("debt_end") val endOfMonthDept: String?,
        @SerializedName("debt_prev") val previewMonthDept: String?,
        @SerializedName("summ_to_pay") val sumToPay: String?,
        @SerializedName("summ_payed") val sumPaid: String?,
        @SerializedName("last_payed") val lastPayed: String?,
        @SerializedName("summ") val summ: String?,
        @SerializedName("penalties") val penalties: String?,
        @SerializedName("correction") val correction: String?,
        @SerializedName("receipt_url") val receiptUrl: String,
        @SerializedName("charges") val paymentItems: List<PaymentModel>
)
