/*
 * Chat history reply parsed by Gson. It holds the issue id, status and messages, plus category,
 * subcategory, place and object name, which stay null when absent from the JSON.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

class GetChatHistoryResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("messages")
    val messages: List<MessageEntity>,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("subcategory")
    var subcategory: String? = null,
    @SerializedName("place")
    var place: String? = null,
    @SerializedName("object_name")
    var objectName: String? = null,
)
