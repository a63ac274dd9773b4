/*
 * Groups a chat's messages with its status and optional category, subcategory, place and object
 * name; the messages list can be replaced.
 */
package com.fenrevik.support_chat.domain.model

data class SupportChatModel(
    val id: String,
    var messages: List<SupportChatMessageModel>,
    val status: SupportChatStatus,
    val category: String?,
    val subcategory: String?,
    val place: String?,
    val objectName: String?
)
