/*
 * Gson model of one page of notifications. It holds the items together with the server's paging
 * counters: limit, page, pages and total.
 */
package com.fenrevik.notification.data.model

import com.google.gson.annotations.SerializedName

data class NotificationsPage(
    @SerializedName("items")
    val items: List<NotificationEntity>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("total")
    val total: Int
)
