/*
 * Describes one deal as Gson parses it from JSON, with an optional nested ShortScheduleModel under
 * "schedule". Dates stay unparsed Strings, and price is a Double.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * The accommodation kind arrives twice: as the free accomodationType string and as the typed
 * accommodationTypeCode. With Gson, that enum is null when the key is missing or its value matches
 * no constant. isShare is an Int flag, while hidden maps to a Boolean.
 */
data class DealModel(
        @SerializedName("id")
        val id: Long,
        @SerializedName("is_share")
        val isShare: Int,
        @SerializedName("floor")
        val floor: Int,
        @SerializedName("section")
        val section: Int,
        @SerializedName("step")
        val step: Int,
        @SerializedName("project_name")
        val projectName: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("date_startup")
        val dateStartup: String,
        @SerializedName("takeindate")
        val dateTakein: String?,
        @SerializedName("type_of_contract")
        val typeOfContract: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("textstatus")
        val status: String?,
        @SerializedName("accomodation_type")
        val accomodationType: String,
        @SerializedName("item_name")
        val itemName: String,
        @SerializedName("item_subname")
        val itemSubname: String,
        @SerializedName("hidden")
        val isHidden: Boolean,
        @SerializedName("schedule")
        val schedule: ShortScheduleModel?,
        @SerializedName("accomodation_type_code")
        val accommodationTypeCode: AccommodationTypeCode?
)
