/*
 * Maps lowercase JSON strings to notification levels through SerializedName; Gson yields null for
 * any string not listed here.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

enum class FlatNotificationType {
    @SerializedName("none")
    NONE,
    @SerializedName("notification")
    NOTIFICATION,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("warning")
    WARNING,
    @SerializedName("alert")
    ALERT
}
