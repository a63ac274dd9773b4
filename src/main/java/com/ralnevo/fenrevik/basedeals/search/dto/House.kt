/*
 * Holds one house read from JSON by Gson: its number, available flat count and a list of number
 * strings.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class House(@SerializedName("house") val houseNumber: String,
                 @SerializedName("flats") val availableFlatsCount: Int,
                 @SerializedName("numbers") val numbers: List<String>
) : Serializable
