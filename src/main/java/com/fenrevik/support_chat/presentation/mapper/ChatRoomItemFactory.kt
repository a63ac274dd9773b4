/*
 * Converts one support chat model into a SupportChatListItem. It builds the numbered title and the
 * sender's avatar label, and derives the badge flags from the message state and from whether the
 * item is shown in the archive.
 */
package com.fenrevik.support_chat.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.presentation.helper.ChatItemHelper
import com.fenrevik.support_chat.presentation.view.SupportChatListItem
import javax.inject.Inject

class ChatRoomItemFactory @Inject constructor(
    private val resources: Resources
) {

    fun createRoomItem(
        model: SupportChatListItemModel,
        isArchived: Boolean
    ): ViewType {
        // The !! throws NullPointerException when the model has no message, so only chats that
        // carry a message can be mapped.
        val message = model.message!!
        val sender = message.sender

        // With id 42 and subcategory "Billing" the title is "№42: Billing"; with no subcategory it
        // is "№42".
        val title = model.subcategory?.let { "№${model.id}: $it" }
            ?: "№${model.id}"

        val senderName = when {
            message.isMine -> resources.getString(R.string.support_chat_i_am)

            else -> sender.name.trim()
                .split(" ")
                .mapNotNull { namePart -> namePart.firstOrNull()?.uppercaseChar() }
                .take(2)
                .joinToString("")
        }

        return SupportChatListItem(
            id = model.id,
            title = title,
            text = message.text,
            date = ChatItemHelper.getTimeAgo(message.date),
            avatarUrl = sender.avatarUrl,
            avatarName = senderName,
            isCompleted = model.status == SupportChatStatus.COMPLETED && !isArchived,
            isMine = message.isMine,
            hasNewMessage = !message.isMine && !message.isRead,
            isArchived = isArchived
        )
    }
}
