/*
 * Models one support chat list row for the item_support_chat_list layout. Besides the layout, id
 * is passed to ViewType, and the row view also sends it to its archive and cancel callbacks.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

data class SupportChatListItem(
    val id: String,
    val title: String,
    val text: String,
    val date: String,
    val avatarUrl: String?,
    val avatarName: String,
    val isCompleted: Boolean,
    val hasNewMessage: Boolean,
    val isMine: Boolean,
    val isArchived: Boolean,
) : ViewType(R.layout.item_support_chat_list, id)
