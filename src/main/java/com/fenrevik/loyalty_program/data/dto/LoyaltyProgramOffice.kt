/*
 * Describes one partner office as Gson reads it from JSON, with its address, coordinates, contacts
 * and the organization and region it belongs to. It implements Serializable, so it can be passed
 * on as a serialized Java object.
 */
package com.fenrevik.loyalty_program.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only workTime is declared nullable; every other field has a non-null type.
 */
data class LoyaltyProgramOffice (
    @SerializedName("address_city" ) val addressCity: String,
    @SerializedName("address_fias_id" ) val addressFiasId: String,
    @SerializedName("address_full" ) val addressFull: String,
    @SerializedName("address_geo_lat" ) val addressGeoLat: Double,
    @SerializedName("address_geo_lon" ) val addressGeoLon: Double,
    @SerializedName("avatar" ) val avatar: String,
    @SerializedName("avatar_url" ) val avatarUrl: String,
    @SerializedName("id") val id : Int,
    @SerializedName("office_name" ) val officeName: String,
    @SerializedName("organization_id" ) val organizationId: Int,
    @SerializedName("phone" ) val phone: String,
    @SerializedName("region_id" ) val regionId: String,
    @SerializedName("region_name" ) val regionName: String,
    @SerializedName("work_time" ) val workTime: String?

) : Serializable
