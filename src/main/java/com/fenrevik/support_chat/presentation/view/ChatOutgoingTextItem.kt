/*
 * Holds one outgoing chat message for display: its text, its delivery status and shared message
 * properties, tied to the outgoing text layout resource.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class ChatOutgoingTextItem(val text: String,
                                val status: Status,
                                override val properties: MessageProperties
) : BaseChatViewType(R.layout.chat_outgoing_text_item_view, properties)
