/*
 * Incoming image message item with an image path and a ConstraintLayout ratio string, plus shared
 * message properties.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class ChatIncomingImageItem(
	val path: String,
	val ratio: String,
	override val properties: MessageProperties
) :
	BaseChatViewType(R.layout.chat_incoming_image_item_view, properties)
