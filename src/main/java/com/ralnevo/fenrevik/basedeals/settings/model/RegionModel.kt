/*
 * Describes one entry of the settings region list, keeping its phone number both as sent and in a
 * separate display form.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class RegionModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("region_name")
    val regionName: String,
    @SerializedName("region_phone")
    val regionPhone: String,
    @SerializedName("region_phone_display")
    val regionPhoneDisplay: String
)
