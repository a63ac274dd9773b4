/*
 * Holds a popular service read by Gson (id, name, iconUrl and flatIds), with camelCase JSON keys
 * rather than the snake_case keys used elsewhere.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

data class PopularAdditionalService(
    @SerializedName("flatIds")
    val flatIds: List<String>,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
