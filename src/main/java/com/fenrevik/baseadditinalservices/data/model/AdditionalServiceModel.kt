/*
 * Gson maps snake_case keys such as image_id onto camelCase fields, with category read as a list
 * of strings.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a key missing from the JSON leaves that field
 * null despite its declared type.
 */
data class AdditionalServiceModel(
    @SerializedName("category")
    val category: List<String>,
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("image_id")
    val imageId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: String
)
