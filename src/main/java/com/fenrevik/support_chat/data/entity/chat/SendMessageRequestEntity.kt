/*
 * Gson writes text under the key "message", and fileId is a var defaulting to null, so it can be
 * set after construction.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SendMessageRequestEntity(
    @field:SerializedName("clientUid") val clientUid: String,
    @field:SerializedName("date") val date: Date,
    @field:SerializedName("message") val text: String,
    @field:SerializedName("fileId") var fileId: String? = null
)
