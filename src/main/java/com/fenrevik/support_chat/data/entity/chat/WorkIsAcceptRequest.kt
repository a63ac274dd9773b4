/*
 * Request body that Gson serializes; the chatId property goes out under the "id" key.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When no date is passed, date defaults to the time this object is constructed.
 */
data class WorkIsAcceptRequest(
    @SerializedName("id")
    val chatId: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("date")
    val date: Date = Date(),
)
