/*
 * Holds one favourite apartment as Gson reads it from JSON, with each property bound to the key in
 * its SerializedName; for example, the plan key fills imageUrl.
 */
package com.ralnevo.fenrevik.basedeals.favourite.dto

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentStatus

/**
 * As a data class, two models are equal only when all ten fields match.
 */
data class FavouriteApartmentModel(
    @SerializedName("id") val id: String,
    @SerializedName("house") val houseNumber: String,
    @SerializedName("floor") val floor: String?,
    @SerializedName("flat") val flatNumber: String,
    @SerializedName("rooms") val roomsCount: String,
    @SerializedName("square") val square: Double,
    @SerializedName("price") val price: Int,
    @SerializedName("status") val status: ApartmentStatus,
    @SerializedName("plan") val imageUrl: String?,
    @SerializedName("list_compare") val isComparable: Boolean
)
