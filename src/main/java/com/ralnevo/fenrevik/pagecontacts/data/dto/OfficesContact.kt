package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A contact person of an office.
 */
class OfficesContact(
    @SerializedName("fio") val fio: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("position") val position: String
)
