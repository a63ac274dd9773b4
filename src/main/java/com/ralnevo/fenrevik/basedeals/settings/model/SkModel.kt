/*
 * Wraps the object under the "receipts" JSON key as a ReceiptsModel.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class SkModel(
    @SerializedName("receipts")
    val receipts: ReceiptsModel
)
