/*
 * Builds the title and info text for document chat items. For attachments the two come back as a
 * pair, and for temp files they come from separate calls. In both cases the info is the extension
 * followed by a comma and the size, which Android's Formatter formats for the device's locale.
 */
@file:JvmName("SupportChatMessageMapperKt")

package com.fenrevik.support_chat.presentation.mapper

import android.content.Context
import android.text.format.Formatter
import com.fenrevik.support_chat.domain.model.AttachmentModel
import com.fenrevik.support_chat.domain.model.DocumentModel
import com.fenrevik.support_chat.domain.model.ImageModel
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.model.VideoModel

internal fun AttachmentModel.formattedInfo(context: Context): Pair<String, String> {
    // The local helper removes every dot from the extension, so ".pdf" becomes "pdf" before the
    // formatted size is appended.
    fun AttachmentModel.formattedInfo(
        title: String,
        extension: String,
        size: Long,
        context: Context
    ): Pair<String, String> =
        title to "${extension.replace(".", "")}, ${Formatter.formatFileSize(context, size)}"

    // Only document and video attachments can be formatted, and ImageModel throws
    // IllegalArgumentException.
    return when (this) {
        is DocumentModel -> formattedInfo(this.title, this.extension, this.size, context)
        is VideoModel -> formattedInfo(this.title, this.extension, this.size, context)
        is ImageModel -> throw IllegalArgumentException()
    }
}

/**
 * Removes only the last extension, so "report.v2.pdf" gives "report.v2". A name without a dot is
 * returned whole.
 */
internal fun TempFileModel.formattedTitle(): String =
    fileName.substringBeforeLast(".", fileName)

/**
 * Unlike the attachment version, this uses the extension as stored, without removing dots.
 */
internal fun TempFileModel.formattedInfo(context: Context): String =
    "$extension, ${Formatter.formatFileSize(context, size)}"
