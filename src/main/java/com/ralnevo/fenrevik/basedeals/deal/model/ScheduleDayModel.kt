/*
 * One schedule day from JSON: its time slots, with the enabled flag read into isEnable.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ScheduleDayModel(
    @SerializedName("times")
    val times: List<ScheduleTimeModel>,
    @SerializedName("enabled")
    val isEnable: Boolean
)
