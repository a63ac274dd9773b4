/*
 * Title and description text attached to a schedule, decoded by Gson.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ScheduleHelpModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
