/*
 * Holds one apartment from a comparison response, with Gson mapping each JSON key to its property
 * through @SerializedName.
 */
package com.ralnevo.fenrevik.basedeals.comparision.dto

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentStatus

/**
 * As a data class, equals and hashCode compare all thirteen properties, Doubles such as price and
 * square included, so ComparisonList lookups match a model only when every field is equal.
 */
data class ComparisonApartmentModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("house")
        val houseNumber: String,
        @SerializedName("flat")
        val flatNumber: String,
        @SerializedName("rooms")
        val roomsCount: String,
        @SerializedName("square")
        val square: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("complex_name")
        val complexName: String,
        @SerializedName("status")
        val status: ApartmentStatus,
        @SerializedName("plan")
        val imageUrl: String?,
        @SerializedName("square_living")
        val squareLiving: Double,
        @SerializedName("due_date")
        val dueDate: String,
        @SerializedName("floor_no")
        val floorNumber: String,
        @SerializedName("entrance")
        val entrance: String
)
