/*
 * Generic page envelope that Gson fills from the total, page, limit and items keys; it is open, so
 * subclasses can fix ITEM.
 */
package com.ralnevo.fenrevik.core

import com.google.gson.annotations.SerializedName

open class PageResponse<ITEM>(
    @SerializedName("total") val total: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("items") val items: List<ITEM>
)
