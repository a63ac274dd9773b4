/*
 * Describes one input field that Gson builds from snake_case JSON keys; only defaultValue, type
 * and dateParams are declared nullable.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceCommonField(
    @SerializedName("default_value")
    val defaultValue: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("placeholder")
    val placeholder: String,
    @SerializedName("required")
    val isRequired: Boolean,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("type")
    val type: FieldType?,
    @SerializedName("date")
    val dateParams: AdditionalServiceDateParams?
)
