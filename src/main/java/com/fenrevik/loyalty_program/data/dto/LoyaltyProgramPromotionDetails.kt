package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One promotion of a partner. description, avatarUrl and discount may be null; Gson fills fields
 * by reflection, so a missing key leaves null despite non-null types.
 */
data class LoyaltyProgramPromotionDetails(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "stop_time") val stopTime: String,
    @SerializedName(value = "avatar_url") val avatarUrl: String?,
    @SerializedName(value = "discount") val discount: Int?,
    @SerializedName(value = "offices") val offices: List<LoyaltyProgramOffice>,
    @SerializedName(value = "organization") val organization: LoyaltyProgramPromotionOrganization,
)

/**
 * The partner that runs the promotion, with the phone numbers shown on the promotion screen.
 */
data class LoyaltyProgramPromotionOrganization(
    @SerializedName(value = "phones_list") val phonesList: List<String>,
)
