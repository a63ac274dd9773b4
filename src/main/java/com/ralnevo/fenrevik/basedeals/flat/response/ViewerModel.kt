/*
 * Describes one viewer entry as Gson fills it, with viewer, object and account names, type codes,
 * status and phone.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

/**
 * status stays a plain String and is not mapped to the Status enum, and the JSON key name fills
 * objectName, not viewerName.
 */
data class ViewerModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("viewer")
    val viewerName: String,
    @SerializedName("name")
    val objectName: String,
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("flat_type_code")
    val flatTypeCode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("viewer_phone")
    val viewerPhone: String
)
