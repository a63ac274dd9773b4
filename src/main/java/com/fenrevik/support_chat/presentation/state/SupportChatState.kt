/*
 * Immutable chat screen snapshot with no defaults, so every field must be supplied;
 * editableMessage is the only nullable one.
 */
package com.fenrevik.support_chat.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SupportChatState(
    val status: String,
    val items: List<ViewType>,
    val isTypingEnabled: Boolean,
    val isLoading: Boolean,
    val editableMessage: String?
)
