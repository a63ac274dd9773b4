/*
 * Incoming document message item with a title and an info line plus shared message properties, on
 * the incoming document layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class ChatIncomingDocumentItem(
	val title: String,
	val info: String,
	override val properties: MessageProperties
) : BaseChatViewType(R.layout.chat_incoming_document_item_view, properties)
