/*
 * Gson model of payment details keyed by snake_case JSON names; cost, text, type and the product
 * list are nullable and may be absent.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServicePaymentInfo(
    @SerializedName("is_pay") val isPay: Boolean,
    @SerializedName("is_test") val isTest: Boolean,
    @SerializedName("min_cost") val minCost: Double?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("additional_products") val additionalProducts: List<AdditionalProduct>?
)
