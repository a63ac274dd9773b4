/*
 * Gson model of one checklist field as received, with snake_case JSON keys bound by
 * SerializedName; value is its only nullable property.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

data class ChecklistField(
    @SerializedName("id")
    val id: String,
    @SerializedName("input_type")
    val inputType: ChecklistInputType,
    @SerializedName("name")
    val name: String,
    @SerializedName("node")
    val node: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("value")
    val value: String?
)
