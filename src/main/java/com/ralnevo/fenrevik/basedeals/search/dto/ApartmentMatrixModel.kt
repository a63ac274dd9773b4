/*
 * Holds one apartment as Gson reads it from JSON, with each property bound to the snake_case key
 * in its SerializedName, so renaming a Kotlin property leaves the JSON mapping unchanged.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only plan is nullable; status is decoded through ApartmentStatus's own key strings, and
 * implementing Serializable lets a whole instance be written with Java serialization, which enums
 * such as ApartmentStatus support by default.
 */
data class ApartmentMatrixModel(
    @SerializedName(value = "entrance") val entrance: Int,
    @SerializedName(value = "flat") val flat: String,
    @SerializedName(value = "floor") val floor: Int,
    @SerializedName(value = "house") val house: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "is_studio") val isStudio: Boolean,
    @SerializedName(value = "plan") val plan: String?,
    @SerializedName(value = "position_on_floor") val positionOnFloor: Int,
    @SerializedName(value = "price") val price: Double,
    @SerializedName(value = "rooms") val rooms: String,
    @SerializedName(value = "square") val square: Double,
    @SerializedName(value = "square_living") val squareLiving: Double,
    @SerializedName(value = "status") val status: ApartmentStatus,
    @SerializedName(value = "status_name") val statusName: String,
    @SerializedName(value = "year") val year: Int,
    @SerializedName(value = "list_favorites") val isFavourite: Boolean,
    @SerializedName(value = "list_compare") val isComparable: Boolean
) : Serializable
