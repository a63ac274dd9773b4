/*
 * Maps the JSON strings "norm", "warning" and "alert" to three constants.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

enum class ColorType {
    @SerializedName("norm")
    NORMAL,

    @SerializedName("warning")
    WARNING,

    @SerializedName("alert")
    ALERT
}
