/*
 * Model for the archived-chats row, keyed "archived", carrying its tap callback.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ItemSupportChatArchived(val clickAction: () -> Unit) : ViewType(R.layout.item_archived_chat, "archived") {
    /**
     * Returns true for any argument, which matches the constant hashCode of 0.
     */
    override fun equals(other: Any?): Boolean {
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
