/*
 * Holds loyalty card details read by Gson, each field filled from the snake_case JSON key in its
 * SerializedName annotation.
 */
package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramCardInfo(
    @SerializedName("card_discount") val cardDiscount: String,
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("rule_url") val ruleUrl: String,
    @SerializedName("text1") val text1: String,
    @SerializedName("text2") val text2: String,
)
