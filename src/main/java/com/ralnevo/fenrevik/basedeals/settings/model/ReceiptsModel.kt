/*
 * Wraps the receipts JSON object, exposing only its nested "history" entry.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class ReceiptsModel(
    @SerializedName("history")
    val history: ReceiptsHistoryModel
)
