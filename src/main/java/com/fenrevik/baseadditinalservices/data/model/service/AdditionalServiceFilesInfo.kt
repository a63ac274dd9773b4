/*
 * Carries a required active flag and an optional description, read by Gson.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceFilesInfo(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("description")
    val description: String?
)
