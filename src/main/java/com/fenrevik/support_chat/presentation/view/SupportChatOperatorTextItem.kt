/*
 * Chat message model for operator text, drawn with the operator text layout and carrying shared
 * message properties.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class SupportChatOperatorTextItem(
    val text: String,
    override val properties: MessageProperties
): BaseChatViewType(R.layout.item_support_chat_operator_text_message, properties)
