/*
 * Holds a service's identifying and display strings exactly as Gson reads them from the JSON; of
 * these, only textBefore and textAfter are nullable.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceInfo(
    @SerializedName("code")
    val code: String,
    @SerializedName("form_header")
    val formHeader: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("text_after")
    val textAfter: String?,
    @SerializedName("text_before")
    val textBefore: String?
)
