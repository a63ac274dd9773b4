/*
 * Top-level functions that convert chat entities to domain models and map status values both ways
 * between strings and enums. The room mapper calls the message mapper for the last message, and
 * the message mapper calls the sender, temp file and attachment mappers. The list variants apply
 * these element by element. JvmName fixes the Java class name to MapperKt.
 */
@file:JvmName("MapperKt")

package com.fenrevik.support_chat.data.mapper

import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.data.entity.chat.SenderEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import com.fenrevik.support_chat.data.entity.chat.TempFileEntity
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.SupportChatSenderModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.domain.model.TempFileModel

fun chatRoomEntityToModelListMapper(list: List<SupportChatRoomEntity>) = list.map { chatRoomEntityToModelMapper(it) }

fun messageEntityToModelListMapper(list: List<MessageEntity>) = list.map { messageEntityToModelMapper(it) }

/**
 * A null status throws through !!, while an unknown status string falls back to NEW.
 */
fun chatRoomEntityToModelMapper(entity: SupportChatRoomEntity) =
    SupportChatListItemModel(
        entity.id,
        entity.lastMessage?.let { messageEntityToModelMapper(it) },
        statusMap(entity.status!!),
        entity.subcategory
    )

/**
 * A missing id becomes an empty string and a missing sender becomes an empty sender model, but a
 * null date throws through !!.
 */
fun messageEntityToModelMapper(entity: MessageEntity) =
    SupportChatMessageModel(
        entity.id?:"",
        entity.clientUid,
        entity.serverUid,
        entity.text,
        entity.date!!,
        entity.isMine,
        entity.isReaded,
        entity.isEdited,
        entity.sender?.let { senderEntityToModelMapper(it) } ?: SupportChatSenderModel("", ""),
        entity.tempFileEntity?.let { tempFileEntityToModelMap(it) },
        entity.chatId,
        entity.attachments?.let { AttachmentEntityToModelMapper().mapAttachmentsEntityToModelMapper(it) },
        sendStatusMap(entity.status)
    )

/**
 * valueOf throws IllegalArgumentException unless the stored type is an exact TempFileModel.Type
 * constant name. tempFileModelToEntityMap writes that name, so the two functions round-trip.
 */
fun tempFileEntityToModelMap(entity: TempFileEntity) =
    TempFileModel(
        entity.path,
        entity.fileName,
        entity.extension,
        entity.size,
        TempFileModel.Type.valueOf(entity.type)
    )

fun tempFileModelToEntityMap(fileModel: TempFileModel) =
    TempFileEntity(
        fileModel.path,
        fileModel.fileName,
        fileModel.extension,
        fileModel.type.name,
        fileModel.size

    )

/**
 * Any unrecognised or differently cased status, e.g. "sent", maps to SENT instead of propagating
 * the valueOf exception.
 */
fun sendStatusMap(status: String) =
    try {
        Status.valueOf(status)
    } catch (e: Throwable) {
        Status.SENT
    }

fun senderEntityToModelMapper(entity: SenderEntity) =
    SupportChatSenderModel(
        entity.id,
        entity.name,
        entity.avatarUrl
    )

/**
 * Unknown values, including case variants such as "New", map to NEW, so mapping back may not give
 * the original string.
 */
fun statusMap(status: String) = when (status) {
    "new" -> SupportChatStatus.NEW
    "in_progress" -> SupportChatStatus.IN_PROGRESS
    "prolongation" -> SupportChatStatus.PROLONGATION
    "waiting" -> SupportChatStatus.WAITING
    "reworking" -> SupportChatStatus.REWORKING
    "ended" -> SupportChatStatus.ENDED
    "completed" -> SupportChatStatus.COMPLETED
    else -> SupportChatStatus.NEW
}

/**
 * This when has no else, so adding a SupportChatStatus constant fails compilation until a string
 * is added here.
 */
fun statusMap(status: SupportChatStatus) = when (status) {
    SupportChatStatus.NEW -> "new"
    SupportChatStatus.IN_PROGRESS -> "in_progress"
    SupportChatStatus.PROLONGATION -> "prolongation"
    SupportChatStatus.WAITING -> "waiting"
    SupportChatStatus.REWORKING -> "reworking"
    SupportChatStatus.ENDED -> "ended"
    SupportChatStatus.COMPLETED -> "completed"
}
