/*
 * Holds one short schedule entry parsed by Gson: datetime text, a label and its ColorType.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ShortScheduleModel(
    @SerializedName("datetime")
    val datetime: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("type")
    val type: ColorType
)
