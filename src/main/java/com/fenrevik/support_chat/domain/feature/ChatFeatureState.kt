/*
 * Holds one chat's state: the loaded chat (null until set), loading and updating flags, and the
 * ids of the edited and selected messages.
 */
package com.fenrevik.support_chat.domain.feature

import com.fenrevik.support_chat.domain.model.SupportChatModel

data class ChatFeatureState(
    val chatId: String,
    val chat: SupportChatModel? = null,
    val isLoading: Boolean = false,
    val isUpdating: Boolean = false,
    val editableMessageId: String? = null,
    val selectedMessageId: String? = null,
)
