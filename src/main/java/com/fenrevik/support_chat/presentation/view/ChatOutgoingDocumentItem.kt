/*
 * Outgoing document message item with a title, an info line and a Status alongside shared message
 * properties, on the outgoing document layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class ChatOutgoingDocumentItem(
	val title: String,
	val info: String,
	val status: Status,
	override val properties: MessageProperties
) : BaseChatViewType(R.layout.chat_outgoing_document_item_view, properties)
