/*
 * Holds one residential complex as Gson parses it from a JSON response, with each property bound
 * to its JSON key through @SerializedName. The first eleven properties are declared non-null, and
 * the last eight are nullable, including the nested additional links and cameras.
 */
package com.ralnevo.fenrevik.basedeals.residential.response

import com.google.gson.annotations.SerializedName

/**
 * The annotation string, not the property name, decides the JSON key, so renaming a property is
 * harmless but editing a key string changes what is parsed. Gson fills fields by reflection, so an
 * absent key can leave a non-null property null.
 */
data class ResidentialModel(

        @SerializedName("id")
        val id: String,

        @SerializedName("complex_name")
        val name: String,

        @SerializedName("complex_logo")
        val logoUrl: String,

        @SerializedName("complex_image")
        val imageUrl: String,

        @SerializedName("region")
        val region: String,

        @SerializedName("region_name")
        val regionName: String,

        @SerializedName("images")
        val otherImagesUrl: List<String>,

        @SerializedName("price_from")
        val minPrice: Double,

        @SerializedName("monthly_min")
        val monthlyMinSum: Double,

        @SerializedName("flats_available")
        val flatsAvailableCount: Int,

        @SerializedName("houses")
        val houses: List<String>,

        @SerializedName("coordinates")
        val coordinates: List<Double>?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("anons")
        val anons: String?,

        @SerializedName("slogan")
        val slogan: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("additional")
        val additionalUrls: AdditionalUrlsModel?,

        @SerializedName("cameras")
        val cameras: List<CameraModel>?
)
