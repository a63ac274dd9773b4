/*
 * Gson model of one service value whose values list holds further values, forming a tree that the
 * firstById helpers in this package search.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The enums and nested items are serializable too, so the whole tree serializes along with this
 * value.
 */
data class AdditionalServiceValue(
    @SerializedName("cost_select_type") val costSelectType: CostType?,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("minimal") val minimal: String,
    @SerializedName("name") val name: String,
    @SerializedName("quantity_type") val quantityType: String,
    @SerializedName("sum") val sum: Double?,
    @SerializedName("type") val type: ValueType?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("values") val values: List<AdditionalServiceValue>?,
    @SerializedName("placeholder") val placeholder: String?
) : Serializable
