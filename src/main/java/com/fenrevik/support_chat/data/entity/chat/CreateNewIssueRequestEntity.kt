/*
 * Request body for creating a support issue, where only the message is required. Gson omits the
 * null ids by default.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

data class CreateNewIssueRequestEntity (
    @SerializedName("message")
    val message: String,
    @SerializedName("flatId")
    val flatId: Int?,
    @SerializedName("category")
    val categoryId: Int?,
    @SerializedName("subcategory")
    val subcategoryId: Int?,
    @SerializedName("place")
    val placeId: Int?,
)
