package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A sale office in the contacts list; coordinates come as strings.
 */
class SaleOffice(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String
)
