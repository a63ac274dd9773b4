/*
 * Holds the apartment search filter options that Gson reads from JSON: price and area bounds as
 * strings, and lists for rooms, houses, years and entrances.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.search.dto.House
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and keys missing from the
 * JSON keep their empty values.
 */
data class ApartmentSearchParamsResponse(
        @SerializedName("rooms")
        val rooms: List<String> = emptyList(),
        @SerializedName("min_price")
        var minPrice: String = "",
        @SerializedName("max_price")
        var maxPrice: String = "",
        @SerializedName("min_square")
        var minSquare: String = "",
        @SerializedName("max_square")
        var maxSquare: String = "",
        @SerializedName("houses")
        val houses: List<String> = emptyList(),
        @SerializedName("years")
        val years: List<String> = emptyList(),
        @SerializedName("entrances")
        val entrances: List<House> = emptyList()
): Serializable
