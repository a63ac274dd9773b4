/*
 * Holds one schedule time slot parsed by Gson, mapping JSON start, end and enabled keys onto
 * renamed properties.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ScheduleTimeModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("start")
    val startTime: String,

    @SerializedName("end")
    val endTime: String,

    @SerializedName("enabled")
    val isEnable: Boolean
)
