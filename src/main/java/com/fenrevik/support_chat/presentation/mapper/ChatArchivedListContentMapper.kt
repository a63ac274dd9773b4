/*
 * Turns support chat models into the archived chat list. Chats are sorted by status order, and
 * chats whose ids are in swipedChats are dropped. Each remaining chat becomes a room item from
 * ChatRoomItemFactory, followed by a divider.
 */
package com.fenrevik.support_chat.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerColoredItem
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import javax.inject.Inject

class ChatArchivedListContentMapper @Inject constructor(
    private val chatRoomItemFactory: ChatRoomItemFactory
) {

    fun map(
        models: List<SupportChatListItemModel>,
        swipedChats: List<String>
    ): List<ViewType> {
        val itemList = mutableListOf<ViewType>()

        // sortedBy is stable, so chats with the same status order keep their input order;
        // filtering after sorting does not change that order.
        val filteredChatList = models.sortedBy { it.status.order }
            .filter { it.id !in swipedChats }
        filteredChatList.forEachIndexed { index, model ->
            itemList.add(chatRoomItemFactory.createRoomItem(model = model, isArchived = true))
            // The last row's divider spans the full width, while every earlier divider is inset 80
            // dp from the start. An empty result adds no items at all.
            if (index == filteredChatList.size - 1) {
                itemList.add(DividerColoredItem(colorRes = R.color.dividerColor))
            } else {
                itemList.add(DividerColoredItem(colorRes = R.color.dividerColor, marginStartInDp = 80))
            }
        }
        return itemList
    }
}
