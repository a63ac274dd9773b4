/*
 * Gson maps an incoming payload with "id" filling chatId, and type and status are the fields that
 * may be null.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

class SocketResponseEntity (
    @field:SerializedName(value = "id")
    val chatId : String,
    @field:SerializedName(value = "type")
    val type : String?,
    @field:SerializedName(value = "status")
    val status: String?,
    @field:SerializedName(value = "message")
    val message: MessageEntity
)
