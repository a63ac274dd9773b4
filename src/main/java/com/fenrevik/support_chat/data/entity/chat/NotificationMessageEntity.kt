/*
 * Gson maps a notification's JSON keys onto these fields, and the key "id" fills chatId rather
 * than a message id.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

class NotificationMessageEntity (
    @field:SerializedName(value = "id")
    val chatId : String,
    @field:SerializedName(value = "status")
    val status : String,
    @field:SerializedName(value = "message")
    val message : MessageEntity
)
