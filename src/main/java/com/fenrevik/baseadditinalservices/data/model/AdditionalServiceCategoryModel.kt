/*
 * Gson reads each category field from the JSON key in its annotation; parent is typed Any, so
 * whatever JSON shape arrives there is kept untyped.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

data class AdditionalServiceCategoryModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent")
    val parent: Any,
    @SerializedName("sort")
    val sort: String
)
