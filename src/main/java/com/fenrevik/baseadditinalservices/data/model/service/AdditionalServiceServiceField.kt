/*
 * Pairs a required main field section with an optional additional section, both read by Gson.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

data class AdditionalServiceServiceField(
    @SerializedName("main") val main: AdditionalServiceFieldsSection,
    @SerializedName("additional") val additional: AdditionalServiceFieldsSection?
)
