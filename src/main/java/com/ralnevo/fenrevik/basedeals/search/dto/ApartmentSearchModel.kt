/*
 * Holds one apartment row of a search result as Gson reads it, with fields keyed by their
 * SerializedName strings.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName

/**
 * Here floor is a nullable String and price an Int, while ApartmentMatrixModel reads floor as Int
 * and price as Double; the plan key fills imageUrl.
 */
data class ApartmentSearchModel(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "house") val houseNumber: String,
    @SerializedName(value = "floor") val floor: String?,
    @SerializedName(value = "flat") val flatNumber: String,
    @SerializedName(value = "rooms") val roomsCount: String,
    @SerializedName(value = "square") val square: Double,
    @SerializedName(value = "price") val price: Int,
    @SerializedName(value = "status") val status: ApartmentStatus,
    @SerializedName(value = "plan") val imageUrl: String,
    @SerializedName(value = "list_favorites") val isFavorite : Boolean,
    @SerializedName(value = "list_compare") val isComparable: Boolean
)
