/*
 * Holds the date text for one list row drawn with the item_support_chat_date layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

data class SupportChatDateItem(
    val date: String
) : ViewType(R.layout.item_support_chat_date)
