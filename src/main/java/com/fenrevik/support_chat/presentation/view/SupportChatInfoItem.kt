/*
 * Describes an info row by two string resource IDs, rendered with support_chat_info_item_view; as
 * data classes, items with equal IDs compare equal.
 */
package com.fenrevik.support_chat.presentation.view

import androidx.annotation.StringRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

data class SupportChatInfoItem(
    @StringRes val title: Int,
    @StringRes val description: Int
) : ViewType(R.layout.support_chat_info_item_view)
