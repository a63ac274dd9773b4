package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

/**
 * The token the chat socket sends as its Bearer authorization.
 */
class SupportChatTokenResponse(
    @SerializedName("token")
    val token: String
)
