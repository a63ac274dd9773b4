/*
 * Holds the filter ranges returned for several complexes, with price and area bounds as numbers
 * rather than the strings used in ApartmentSearchParamsResponse.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this without calling the constructor, and missing
 * keys leave fields null or zero despite the non-null types.
 */
data class MultipleSearchParamsResponse(
    @SerializedName("furniture_cost")
    val furnitureCost: Int,
    @SerializedName("max_price")
    val maxPrice: Double,
    @SerializedName("max_square")
    val maxSquare: Double,
    @SerializedName("min_price")
    val minPrice: Double,
    @SerializedName("min_square")
    val minSquare: Double,
    @SerializedName("rooms")
    val rooms: List<String>,
    @SerializedName("years")
    val years: List<String>
)
