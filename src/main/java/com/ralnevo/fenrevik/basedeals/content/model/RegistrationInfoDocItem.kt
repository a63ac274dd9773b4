/*
 * Describes one document within a registration step, where the JSON key "comment" fills
 * description.
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

data class RegistrationInfoDocItem(
    @SerializedName("name") val name: String,
    @SerializedName("comment") val description: String,
    @SerializedName("icon") val icon: String
)
