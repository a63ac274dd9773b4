/*
 * Input field kinds read by Gson; the JSON string TEL maps to the constant PHONE, so that
 * constant's name differs from its JSON name.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

enum class FieldType {
    @SerializedName("TEXT")
    TEXT,

    @SerializedName("TEL")
    PHONE,

    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("DISABLED")
    DISABLED,

    @SerializedName("CHECKBOX")
    CHECKBOX,

    @SerializedName("DATE")
    DATE,

    @SerializedName("TIME")
    TIME,

    @SerializedName("DATE_TIME")
    DATE_TIME
}
