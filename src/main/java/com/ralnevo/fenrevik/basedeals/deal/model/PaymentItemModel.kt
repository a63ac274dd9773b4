/*
 * Gson decodes one row keyed by a day string, with area, price and payment figures under lowercase
 * JSON keys.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * All figures are nullable, so missing ones read as null, not zero.
 */
data class PaymentItemModel(
    @SerializedName("day")
    val day: String,
    @SerializedName("redeemedarea")
    val redeemedArea: Double?,
    @SerializedName("leftarea")
    val leftArea: Double?,
    @SerializedName("currentmetrprice")
    val currentMetrPrice: Double?,
    @SerializedName("recommendedpayment")
    val recommendedPayment: Double?,
    @SerializedName("amount_paid")
    val amountPaid: Double?
)
