/*
 * Holds one invoice as Gson reads it from JSON, with each property filled from the key named in
 * its annotation.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class FlatInvoiceModel(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("client_email")
    val clientEmail: String,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("client_phone")
    val clientPhone: String,
    @SerializedName("files")
    val files: List<String>?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("timestamp")
    val timestamp: String
) {
}
