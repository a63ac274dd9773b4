/*
 * Gson decodes one payment-type record into this, binding each property to its snake_case JSON key
 * through SerializedName.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares and hashes by all seven values.
 */
data class DealPaymentTypeModel(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("payment_type_name")
    val paymentTypeName: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("zhk_name")
    val zhkName: String,
    @SerializedName("zhk_type")
    val zhkType: String
)
