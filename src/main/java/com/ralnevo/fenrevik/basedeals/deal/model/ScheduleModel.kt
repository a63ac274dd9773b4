/*
 * Gson decodes a schedule entry; datetime stays a String in date, and location and phone may be
 * null.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ScheduleModel(
    @SerializedName("id") val id: Long,
    @SerializedName("datetime") val date: String,
    @SerializedName("location") val location: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("help") val help: ScheduleHelpModel
)
