/*
 * Singleton list item for the ended-chat state, typed by its layout id.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

object ChatEndedStateItem : ViewType(R.layout.chat_ended_state_item_view)
