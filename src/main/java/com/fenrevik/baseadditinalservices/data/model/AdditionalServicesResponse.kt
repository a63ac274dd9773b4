/*
 * Holds a service catalogue read by Gson as two separate lists: categories and service items.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

data class AdditionalServicesResponse(
    @SerializedName("categories")
    val categories: List<AdditionalServiceCategoryModel>,
    @SerializedName("items")
    val items: List<AdditionalServiceModel>
)
