/*
 * Holds the "default" string read from a receipts "history" JSON object.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class ReceiptsHistoryModel(
    @SerializedName("default")
    val default: String
)
