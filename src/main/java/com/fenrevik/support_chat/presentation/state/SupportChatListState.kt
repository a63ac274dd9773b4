/*
 * Immutable list screen snapshot; every field has a default, so SupportChatListState() yields an
 * empty list with all flags false.
 */
package com.fenrevik.support_chat.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SupportChatListState(
    val items: List<ViewType> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isEmptyState: Boolean = false
)
