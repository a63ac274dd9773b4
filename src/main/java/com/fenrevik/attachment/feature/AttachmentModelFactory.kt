/*
 * Builds AttachmentModel values in Uploading state, either from a file path or from the URIs of a
 * picker intent. Each model gets a random UUID id and a size formatted for display. For intent
 * URIs, the path is whatever FileSystemUtils.copyImageToTempStorage returns. A preview path is set
 * only when the file name maps to an image MIME type.
 */
package com.fenrevik.attachment.feature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import com.fenrevik.utils.FileSystemUtils
import java.io.File
import java.net.URLConnection
import java.util.UUID
import javax.inject.Inject

class AttachmentModelFactory @Inject constructor(
        private val context: Context,
        private val fileSystemUtils: FileSystemUtils
) {

    fun createAttachmentFromFilePath(filePath: String): AttachmentModel {
        val file = File(filePath)
        // File.length() returns 0 for a missing file, so a bad path still yields a model, shown as
        // zero bytes.
        val fileSize = file.length()

        val fileSizeWithUnit = Formatter.formatFileSize(context, fileSize)

        return AttachmentModel(
                id = UUID.randomUUID().toString(),
                fileName = file.name,
                fileSize = fileSizeWithUnit,
                path = filePath,
                previewPath = if (isImageFile(filePath)) filePath else null
        )
    }

    fun createAttachmentsFromData(intent: Intent): List<AttachmentModel> {
        val clipData = intent.clipData
        // A multiple selection arrives in clipData, while a single pick comes only in data, which
        // may be null and is then dropped by filterNotNull.
        val imageUris = if (clipData != null) {
            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
        } else {
            listOf(intent.data)
        }
        // URIs that cannot be copied or named are skipped, so the list can be shorter than the
        // selection, or empty.
        return imageUris.filterNotNull().mapNotNull { createAttachmentImageFromUri(it) }
    }

    private fun createAttachmentImageFromUri(imageUri: Uri): AttachmentModel? {
        val path = fileSystemUtils.copyImageToTempStorage(imageUri) ?: return null
        val fileName = fileSystemUtils.getFileName(imageUri) ?: return null
        val fileSize = fileSystemUtils.getFileSize(imageUri)

        val fileSizeWithUnit = Formatter.formatFileSize(context, fileSize)

        return AttachmentModel(
                id = UUID.randomUUID().toString(),
                fileName = fileName,
                fileSize = fileSizeWithUnit,
                path = path,
                previewPath = if (isImageFile(path)) path else null
        )
    }
    private fun isImageFile(path: String): Boolean {
        // The guess comes from the name's extension: a.png gives image/png and true, while a name
        // with no known extension gives null and false.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }
}
