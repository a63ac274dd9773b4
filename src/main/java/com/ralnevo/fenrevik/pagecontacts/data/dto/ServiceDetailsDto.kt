package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobile/public/contacts/sk/{id}; only name and address are always present.
 */
class ServiceDetailsDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("complexName") val complexName: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("phones") val phones: List<String>?,
    @SerializedName("email") val email: String?,
    @SerializedName("site") val site: String?,
    @SerializedName("address") val address: String,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("workingHours") val workingHours: String?,
    @SerializedName("attention") val attention: String?
)
