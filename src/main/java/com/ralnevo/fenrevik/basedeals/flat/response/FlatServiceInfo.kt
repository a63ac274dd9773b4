/*
 * Describes one service for a flat, read from the image, service_id and service_name keys.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class FlatServiceInfo(
        @SerializedName("image")
        val image: String,
        @SerializedName("service_id")
        val serviceId: Int,
        @SerializedName("service_name")
        val serviceName: String
)
