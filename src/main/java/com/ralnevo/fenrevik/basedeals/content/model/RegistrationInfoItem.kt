/*
 * Describes one registration step, with optional texts and its documents, where the JSON key
 * "notabene" fills importantInfo.
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

data class RegistrationInfoItem(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("notabene") val importantInfo: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("docs") val docs: List<RegistrationInfoDocItem>
)
