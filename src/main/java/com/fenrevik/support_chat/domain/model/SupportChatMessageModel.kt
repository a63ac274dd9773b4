/*
 * Holds one support-chat message with its ids, text, date, read and edit flags, sender, optional
 * local file and attachments.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable
import java.util.Date

/**
 * Serializable, so every field's type must be serializable too. Status defaults to NEW when not
 * given.
 */
data class SupportChatMessageModel(
    val id: String,
    val clientUid: String?,
    val serverUid: String?,
    val text: String,
    val date: Date,
    val isMine: Boolean,
    val isRead: Boolean,
    val isEdited: Boolean,
    val sender: SupportChatSenderModel,
    val tempFileModel: TempFileModel?,
    val chatId: String,
    val attachments: List<AttachmentModel>?,
    val status: Status = Status.NEW
): Serializable
