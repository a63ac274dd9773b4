/*
 * Builds the chat list screen items. An archive entry and divider come first when archived chats
 * exist. Then each chat follows in status order, each one followed by a divider.
 */
package com.fenrevik.support_chat.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerColoredItem
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.presentation.view.ItemSupportChatArchived
import javax.inject.Inject

class SupportChatListContentMapper @Inject constructor(
    private val chatRoomItemFactory: ChatRoomItemFactory
)  {

    fun map(
        models: List<SupportChatListItemModel>,
        hasArchivedChats: Boolean,
        archivedChatsClickAction: () -> Unit
    ): List<ViewType> {
        val list = mutableListOf<ViewType>()
        if (hasArchivedChats) {
            list.add(ItemSupportChatArchived(archivedChatsClickAction))
            list.add(DividerColoredItem(R.color.dividerColor))
        }

        // sortedBy is stable, so chats whose status has the same order keep their input order.
        // index counts positions in the sorted copy, which has the same size as models.
        models.sortedBy { it.status.order }.forEachIndexed { index, model ->
            list.add(chatRoomItemFactory.createRoomItem(model, false))

            // Only the last chat's divider omits the extra argument of 80; every other divider
            // passes it.
            list.add(
                if (index == models.size - 1) DividerColoredItem(R.color.dividerColor)
                else DividerColoredItem(R.color.dividerColor, 80)
            )
        }

        return list
    }
}
