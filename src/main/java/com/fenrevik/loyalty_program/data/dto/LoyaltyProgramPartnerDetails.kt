/*
 * Holds a partner's full record as Gson reads it from JSON: most of LoyaltyProgramPartner's
 * fields, plus email, phones, site, active promotions and regional offices.
 */
package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

/**
 * id is an Int here but a String in LoyaltyProgramPartner; the keys actions_active and
 * offices_in_region fill promotions and offices as non-null lists, while email, phones, site,
 * avatarUrl and phonesList may be null.
 */
data class LoyaltyProgramPartnerDetails(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "about") val about: String,
    @SerializedName(value = "actions_active") val promotions: List<LoyaltyProgramPromotion>,
    @SerializedName(value = "actions_count") val actionsCount: Int,
    @SerializedName(value = "avatar") val avatar: String,
    @SerializedName(value = "avatar_url") val avatarUrl: String?,
    @SerializedName(value = "email") val email: String?,
    @SerializedName(value = "full_name") val fullName: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "offices_in_region") val offices: List<LoyaltyProgramOffice>,
    @SerializedName(value = "org_type_id") val orgTypeId: String,
    @SerializedName(value = "phones") val phones: String?,
    @SerializedName(value = "phones_list") val phonesList: List<String>?,
    @SerializedName(value = "site") val site: String?,
    @SerializedName(value = "sphere_id") val sphereId: Int,
)
