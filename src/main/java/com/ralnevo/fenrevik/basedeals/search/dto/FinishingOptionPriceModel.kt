/*
 * Pairs a finishing option's name with its price, both read by Gson from the name and price keys.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName

data class FinishingOptionPriceModel(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "price") val price: Double
) {
}
