/*
 * Groups partner organizations under one category id and name, as Gson reads them from JSON.
 */
package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("organizations") val organizations: List<LoyaltyProgramPartner>
)
