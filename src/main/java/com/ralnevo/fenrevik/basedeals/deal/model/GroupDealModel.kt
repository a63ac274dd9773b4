/*
 * Gson decodes a named group of DealModel entries here; icons is nullable.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference.
 */
class GroupDealModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("deals")
    val deals: List<DealModel>,
    @SerializedName("icons")
    val icons: List<String>?
)
