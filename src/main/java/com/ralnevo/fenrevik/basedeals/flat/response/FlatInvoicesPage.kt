/*
 * Holds one page of invoices read by Gson, with limit, page number, page count and total alongside
 * the items.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class FlatInvoicesPage(
    @SerializedName("items")
    val items: List<FlatInvoiceModel>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("total")
    val total: Int
)
