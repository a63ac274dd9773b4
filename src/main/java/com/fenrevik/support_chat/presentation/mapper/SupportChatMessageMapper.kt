/*
 * Turns support chat message models into list items for the chat screen. The public map groups
 * messages by their formatted day and turns each message into an item based on who sent it and
 * what it carries. It then appends a date item after each group. Each item gets MessageProperties
 * from createProperties, and document titles and info come from the extension functions in the
 * companion mapper file.
 */
package com.fenrevik.support_chat.presentation.mapper

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getFormattedDate
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.AttachmentModel
import com.fenrevik.support_chat.domain.model.DocumentModel
import com.fenrevik.support_chat.domain.model.ImageModel
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.model.VideoModel
import com.fenrevik.support_chat.presentation.model.MessageProperties
import com.fenrevik.support_chat.presentation.model.hasAttachment
import com.fenrevik.support_chat.presentation.view.ChatIncomingDocumentItem
import com.fenrevik.support_chat.presentation.view.ChatIncomingImageItem
import com.fenrevik.support_chat.presentation.view.ChatOutgoingDocumentItem
import com.fenrevik.support_chat.presentation.view.ChatOutgoingImageItem
import com.fenrevik.support_chat.presentation.view.ChatOutgoingTextItem
import com.fenrevik.support_chat.presentation.view.SupportChatDateItem
import com.fenrevik.support_chat.presentation.view.SupportChatOperatorTextItem
import javax.inject.Inject

class SupportChatMessageMapper @Inject constructor(
    private val resources: Resources,
    private val context: Context
) {

    /**
     * groupBy keeps the order in which days first appear, and each day's date item follows its
     * messages. For example, messages on days A, A, B become A1, A2, dateA, B1, dateB.
     */
    fun map(models: List<SupportChatMessageModel>): List<ViewType> = models
        .groupBy { it.date.getFormattedDate(context) }
        .flatMap { entry ->
            entry.value.map { map(it) } + SupportChatDateItem(entry.key)
        }


    /**
     * Routing depends on two flags, isMine and hasAttachment, so each message goes to exactly one
     * of the four builders below.
     */
    private fun map(model: SupportChatMessageModel): ViewType {
        val isMine = model.isMine
        val hasAttachment = model.hasAttachment()
        return when {
            isMine && hasAttachment -> makeMineAttachmentMessage(model)
            isMine -> makeSimpleMineMessage(model)
            !isMine && hasAttachment -> makeOperatorAttachmentMessage(model)
            !isMine -> makeSimpleOperatorMessage(model)
            else -> makeSimpleMineMessage(model)
        }
    }


    private fun makeSimpleMineMessage(model: SupportChatMessageModel): ViewType {
        return ChatOutgoingTextItem(
            text = model.text,
            status = model.status,
            properties = createProperties(model)
        )
    }

    private fun makeSimpleOperatorMessage(model: SupportChatMessageModel): ViewType {
        return SupportChatOperatorTextItem(
            text = model.text,
            properties = createProperties(model)
        )
    }

    private fun makeMineAttachmentMessage(model: SupportChatMessageModel): ViewType {
        // Only the first attachment is shown. If it is missing or is some other type, the local
        // temp file is used instead. PHOTO goes to the bounds-decoding image builder, and FILE,
        // VIDEO and AUDIO go to the document builder. Any other type, or no temp file at all,
        // gives a plain text item.
        val attachmentModel = model.attachments?.firstOrNull()
        return when {
            attachmentModel is ImageModel -> {
                makeMineImageMessage(model, attachmentModel)
            }
            attachmentModel is DocumentModel || attachmentModel is VideoModel -> {
                makeMineDocumentMessage(model, attachmentModel)
            }
            else -> {
                when (model.tempFileModel?.type) {
                    TempFileModel.Type.PHOTO -> model.tempFileModel?.let {
                        makeMineImageMessage(model, it)
                    } ?: makeSimpleMineMessage(model)

                    TempFileModel.Type.FILE,
                    TempFileModel.Type.VIDEO,
                    TempFileModel.Type.AUDIO -> model.tempFileModel?.let {
                        makeMineDocumentMessage(model, it)
                    } ?: makeSimpleMineMessage(model)

                    else -> makeSimpleMineMessage(model)
                }
            }
        }
    }

    private fun makeMineImageMessage(
        model: SupportChatMessageModel,
        imageModel: ImageModel
    ): ViewType {
        // This uses only the first entry of size, and first() throws NoSuchElementException if the
        // list is empty. The ratio is written as "width:height", so 1080 by 720 gives "1080:720".
        val imageDisplayModel = imageModel.size.first()
        return ChatOutgoingImageItem(
            path = imageDisplayModel.url,
            ratio = imageDisplayModel.width.toString() + ":" + imageDisplayModel.height,
            status = model.status,
            properties = createProperties(model)
        )
    }

    private fun makeMineImageMessage(
        model: SupportChatMessageModel,
        tempFileModel: TempFileModel
    ): ViewType {
        // Only the image bounds are decoded to get the aspect ratio
        val options = BitmapFactory.Options()
        // With this flag set, decodeFile returns null and only fills outWidth and outHeight, so no
        // pixel data is loaded.
        options.inJustDecodeBounds = true
        val bitmap: Bitmap? = BitmapFactory.decodeFile(tempFileModel.path, options)
        // If the file cannot be decoded, Android sets both values to -1, which makes the ratio
        // "-1:-1".
        val imageHeight: Int = options.outHeight
        val imageWidth: Int = options.outWidth
        bitmap?.recycle()
        return ChatOutgoingImageItem(
            path = tempFileModel.path,
            ratio = "$imageWidth:$imageHeight",
            status = model.status,
            properties = createProperties(model)
        )
    }

    private fun makeMineDocumentMessage(
        model: SupportChatMessageModel,
        attachmentModel: AttachmentModel
    ): ViewType {
        // AttachmentModel.formattedInfo throws for ImageModel, but makeMineAttachmentMessage sends
        // only DocumentModel or VideoModel here.
        val (title, info) = attachmentModel.formattedInfo(context)
        return ChatOutgoingDocumentItem(
            title = title,
            info = info,
            status = model.status,
            properties = createProperties(model)
        )
    }

    private fun makeMineDocumentMessage(
        model: SupportChatMessageModel,
        tempFileModel: TempFileModel,
    ): ViewType {
        // The title is the file name with its last extension removed. The info is the raw
        // extension plus the formatted size.
        return ChatOutgoingDocumentItem(
            title = tempFileModel.formattedTitle(),
            info = tempFileModel.formattedInfo(context),
            status = model.status,
            properties = createProperties(model)
        )
    }

    private fun makeOperatorAttachmentMessage(model: SupportChatMessageModel): ViewType {
        // An operator message whose attachment list is null or empty throws here, because unlike
        // outgoing messages there is no temp-file fallback. Operator video attachments fall
        // through to a plain text item.
        val attachmentModel = model.attachments?.firstOrNull()
            ?: throw IllegalArgumentException()
        return when (attachmentModel) {
            is ImageModel -> makeOperatorImageMessage(model, attachmentModel)
            is DocumentModel -> makeOperatorDocumentMessage(model, attachmentModel)
            else -> makeSimpleOperatorMessage(model)
        }
    }

    private fun makeOperatorDocumentMessage(
        model: SupportChatMessageModel,
        attachmentModel: AttachmentModel
    ): ViewType {
        // Only DocumentModel reaches this method, so the ImageModel branch of formattedInfo is
        // never hit from here.
        val (title, info) = attachmentModel.formattedInfo(context)
        return ChatIncomingDocumentItem(
            title = title,
            info = info,
            properties = createProperties(model)
        )
    }

    private fun makeOperatorImageMessage(
        model: SupportChatMessageModel,
        imageModel: ImageModel
    ): ViewType {
        val imageDisplayModel = imageModel.size.first()
        return ChatIncomingImageItem(
            path = imageDisplayModel.url,
            ratio = imageDisplayModel.width.toString() + ":" + imageDisplayModel.height,
            properties = createProperties(model)
        )
    }

    /**
     * The date shows only the time in HH_mm form, and edited messages get the "изм. " prefix, for
     * example "изм. 14:05". Your own messages use the support_chat_i_am string as the avatar name.
     */
    private fun createProperties(model: SupportChatMessageModel): MessageProperties {
        val sender = model.sender
        val isMine = model.isMine
        return MessageProperties(
            id = model.id,
            date = if (model.isEdited) "изм. " + model.date.parseTo(DateFormat.HH_mm) else model.date.parseTo(DateFormat.HH_mm),
            avatarUrl = sender.avatarUrl,
            avatarName = if (isMine) resources.getString(R.string.support_chat_i_am) else {
                // Operator initials take the first letter of up to two space-separated words,
                // uppercased. For example, "anna maria petrova" gives "AM". Empty pieces left by
                // double spaces are skipped because firstOrNull returns null for them.
                sender.name.trim().split(" ")
                    .mapNotNull { it.firstOrNull()?.uppercaseChar() }
                    .take(2)
                    .joinToString("")
            },
            isMine = isMine,
            isRead = model.isRead,
            serverId = model.serverUid
        )
    }
}
