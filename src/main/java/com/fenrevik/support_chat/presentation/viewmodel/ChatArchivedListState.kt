/*
 * Render state of the archived list: view items, a loading flag and optional error text.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ChatArchivedListState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
