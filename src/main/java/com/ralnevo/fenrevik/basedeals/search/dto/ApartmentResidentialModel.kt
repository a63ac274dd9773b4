/*
 * Maps one residential complex entry from JSON through Gson, keyed by the SerializedName strings.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.residential.response.AdditionalUrlsModel

/**
 * additionalUrls is nullable, so this type allows the additional key to be missing.
 */
data class ApartmentResidentialModel(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "logo") val logo: String,
    @SerializedName(value = "additional") val additionalUrls: AdditionalUrlsModel?,
)
