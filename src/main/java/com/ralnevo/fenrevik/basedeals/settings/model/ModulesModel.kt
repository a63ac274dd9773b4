/*
 * Maps the JSON "modules" object to three feature entries; the "sk.services" entry may be absent,
 * so it is nullable.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class ModulesModel(
    @SerializedName("sk")
    val sk: FeatureModel,
    @SerializedName("client.loyalty")
    val loyaltyProgram: FeatureModel,
    @SerializedName("sk.services")
    val additionalService: FeatureModel?
)
