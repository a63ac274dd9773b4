/*
 * Groups a section's list of values with an optional text, type and params; type stays null when
 * the JSON value does not map.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceFieldsSection(
    @SerializedName("placeholder")
    val placeholder: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: MainType?,
    @SerializedName("values")
    val values: List<AdditionalServiceValue>,
    @SerializedName("params")
    val params: AdditionalServiceSectionParams?
)
