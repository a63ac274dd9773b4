/*
 * Holds one consent text, its error message and a sort key kept as a string.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceConsent(
    @SerializedName("description")
    val description: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("sort")
    val sort: String
)
