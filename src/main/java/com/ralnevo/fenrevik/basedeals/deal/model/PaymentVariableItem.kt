/*
 * Gson decodes one payment option with name, icon and url; the JSON key comment fills description.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class PaymentVariableItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("comment")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("url")
    val url: String
)
