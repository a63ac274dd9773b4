package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobile/public/contacts/office/{id}; coordinates come as strings, phone may be absent.
 */
class SingleOfficeDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String?,
    @SerializedName("address") val address: String,
    @SerializedName("workingHours") val workingHours: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String
)
