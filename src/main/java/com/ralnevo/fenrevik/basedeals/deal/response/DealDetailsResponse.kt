/*
 * Top-level details payload that Gson fills from JSON, grouping complex, object, apartment and
 * deal sections.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.deal.model.ApartmentModel
import com.ralnevo.fenrevik.basedeals.deal.model.ComplexModel

data class DealDetailsResponse(
    @SerializedName("complex")
    val complex: ComplexModel,
    @SerializedName("object")
    val dealObject: DealObjectModel,
    @SerializedName("appartment")
    val apartment: ApartmentModel,
    @SerializedName("deal")
    val deal: DealInfoModel,
    @SerializedName("item_name")
    val itemName : String?
)
