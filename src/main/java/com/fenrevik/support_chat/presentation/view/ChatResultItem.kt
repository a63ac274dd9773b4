/*
 * Stateless singleton model bound to the chat result row layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

object ChatResultItem : ViewType(R.layout.chat_result_item_view)
