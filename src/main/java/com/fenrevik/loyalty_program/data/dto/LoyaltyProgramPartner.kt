/*
 * Holds one loyalty program partner as Gson reads it from JSON, with each @SerializedName tying a
 * snake_case key to a camelCase property.
 */
package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only avatarUrl and phonesList are nullable; id, orgTypeId and maxDiscount are typed as String,
 * and sphereId and actionsCount as Int.
 */
data class LoyaltyProgramPartner(
    @SerializedName(value = "about") val about: String,
    @SerializedName(value = "actions_count") val actionsCount: Int,
    @SerializedName(value = "avatar") val avatar: String,
    @SerializedName(value = "avatar_url") val avatarUrl: String?,
    @SerializedName(value = "full_name") val fullName: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "max_discount") val maxDiscount: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "org_type_id") val orgTypeId: String,
    @SerializedName(value = "phones_list") val phonesList: List<String>?,
    @SerializedName(value = "sphere_id") val sphereId: Int,
)
