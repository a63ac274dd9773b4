/*
 * Holds one apartment record read from JSON by Gson, which maps each snake_case key to its
 * camelCase property through @SerializedName.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable properties may be missing from the payload. Gson builds such a class without
 * calling its Kotlin constructor, so a missing key for a non-null property such as apartmentUi can
 * still leave it null at runtime. Here type is a raw String, not an enum.
 */
data class ApartmentModel(
        @SerializedName("apartment_ui")
        val apartmentUi: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("square")
        val square: Double,
        @SerializedName("square_living")
        val squareLiving: Double?,
        @SerializedName("number")
        val number: Int,
        @SerializedName("floor")
        val floor: Int,
        @SerializedName("floor_max")
        val maxFloor: Int,
        @SerializedName("section")
        val section: Int,
        @SerializedName("rooms_count")
        val roomsCount: Int,
        @SerializedName("floor_plan")
        val floorPlan: String?,
        @SerializedName("render_view_url")
        val renderViewUrl: String?,
        @SerializedName("render_plan_url")
        val renderPlanUrl: String?,
        @SerializedName("renders")
        val renders: List<String>?,
        @SerializedName("apartment_cost")
        val apartmentCost: Double?
)
