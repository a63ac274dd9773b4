/*
 * Carries share and payment figures parsed by Gson, mapping lowercase JSON keys to camel-case
 * properties; every figure is nullable, so absent keys come through as null.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each figure before doing arithmetic with it.
 */
data class ShareInfoModel(
    @SerializedName("totalarea")
    val totalArea: Double?,

    @SerializedName("redeemedarea")
    val redeemedArea: Double?,

    @SerializedName("leftarea")
    val leftArea: Double?,

    @SerializedName("redeemedpercent")
    val redeemedPercent: Double?,

    @SerializedName("currentmetrprice")
    val currentMetrPrice: Double?,

    @SerializedName("recommendedpayment")
    val recommendedPayment: Double?,

    @SerializedName("amount_paid")
    val amountPaid: Double?,

    @SerializedName("amount_to_pay")
    val amountToPay: Double?,

    @SerializedName("totalsumm")
    val totalSum: Double?
)
