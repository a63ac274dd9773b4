/*
 * Holds the service summary that Gson reads from image, service_id and service_name keys.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

data class AdditionalServiceInfo(
    @SerializedName("image")
    val image: String,
    @SerializedName("service_id")
    val serviceId: Int,
    @SerializedName("service_name")
    val serviceName: String
)
