package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A promotion in the partner's list. stopTime is the end date as sent, in the
 * DateFormat.yyyy__MM__dd_hh_mm_ss pattern.
 */
data class LoyaltyProgramPromotion(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "stop_time") val stopTime: String,
    @SerializedName(value = "avatar_url") val avatarUrl: String,
)
