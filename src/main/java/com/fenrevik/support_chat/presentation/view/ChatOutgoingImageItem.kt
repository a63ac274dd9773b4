/*
 * Carries an outgoing image message: a path that is either a local file or a URL, a
 * ConstraintLayout dimension ratio string, and the send status, all bound to the image item
 * layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.MessageProperties

data class ChatOutgoingImageItem(
    val path: String,
    val ratio: String,
    val status: Status,
    override val properties: MessageProperties
) : BaseChatViewType(R.layout.chat_outgoing_image_item_view, properties)
