/*
 * Turns a captured photo or video File, or a picked content Uri, into a TempFileModel holding
 * path, name, extension, size and type, delivered through an RxJava Single. Gallery and file picks
 * are first copied into local storage with FileUtil. Images pass through ImageHelper.fixRotation
 * at quality 50. Type is guessed from the MIME type of the file name or path.
 */
package com.fenrevik.support_chat.presentation.helper

import android.content.Context
import android.net.Uri
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.presentation.model.ResourceType
import com.fenrevik.support_chat.utils.ImageHelper
import io.reactivex.Single
import java.io.File
import java.net.URLConnection

private const val IMAGE_QUALITY: Int = 50

internal object TempFileFabric {

    /**
     * The work runs on subscription. TAKE_PHOTO and TAKE_VIDEO need file, while GALLERY and FILE
     * need uri. Exceptions thrown by the builders reach the subscriber as errors through
     * Single.create.
     */
    fun create(context: Context, type: ResourceType, file: File? = null, uri: Uri? = null): Single<TempFileModel> {
        return Single.create<TempFileModel> { emitter ->
            when (type) {
                ResourceType.TAKE_PHOTO -> file?.let { createPhotoFileModel(it) }
                ResourceType.TAKE_VIDEO -> file?.let { createVideoFileModel(it) }
                ResourceType.GALLERY -> uri?.let { createFromGalleryFileModel(context, it) }
                ResourceType.FILE -> uri?.let { createFileModel(context, it) }
            }?.also { emitter.onSuccess(it) } ?: emitter.onError(IllegalAccessException())
        }
    }

    private fun createPhotoFileModel(file: File): TempFileModel {
        // The path returned by fixRotation goes into the model, while the size is read from the
        // original file object.
        val path = ImageHelper.fixRotation(file.path, IMAGE_QUALITY)
        val name = file.name
        val extension = FileUtil.getFileExtension(name)
        val size = file.length()
        return TempFileModel(path, name, extension, size, TempFileModel.Type.PHOTO)
    }

    private fun createVideoFileModel(file: File): TempFileModel {
        val name = file.name
        val extension = FileUtil.getFileExtension(name)
        val path = file.absolutePath
        val size = file.length()
        return TempFileModel(path, name, extension, size, TempFileModel.Type.VIDEO)
    }

    private fun createFromGalleryFileModel(context: Context, uri: Uri): TempFileModel {
        val name = FileUtil.getFileName(context, uri)
        // The content is copied under its display name, and the type is guessed from the copied
        // path.
        val copiedFilePath = FileUtil.copyToLocalStore(context, uri, name)
        val type = getTypeFile(copiedFilePath)
        val copiedFile = when (type) {
            // For photos the size is read from the file fixRotation returns, but the model still
            // stores copiedFilePath.
            TempFileModel.Type.PHOTO -> File(ImageHelper.fixRotation(copiedFilePath, IMAGE_QUALITY))
            else -> File(copiedFilePath)
        }
        val extension = FileUtil.getFileExtension(name)
        return TempFileModel(copiedFilePath, name, extension,
                copiedFile.length(), type)
    }

    private fun createFileModel(context: Context, uri: Uri): TempFileModel {
        val name = FileUtil.getFileName(context, uri)
        // The type is guessed from the display name. Photos go through the gallery flow to get the
        // rotation step. Videos and other files are copied into an explicitly created target file
        // without it.
        val type = getTypeFile(name)
        return when (type) {
            TempFileModel.Type.PHOTO -> createFromGalleryFileModel(context, uri)
            else -> {
                val targetFile = FileUtil.createFile(context, fileName = name)
                val copiedFilePath = FileUtil.copyToLocalStore(context, uri, name, targetFile)
                val copiedFile = File(copiedFilePath)
                val extension = FileUtil.getFileExtension(name)
                return TempFileModel(copiedFilePath, name, extension, copiedFile.length(), type)
            }
        }
    }

    /**
     * Image is checked before video. An unknown or unrecognised extension falls to FILE. For
     * example, "clip.mp4" gives video/mp4 and so VIDEO, while a name with an unmapped extension
     * gives FILE.
     */
    private fun getTypeFile(path: String): TempFileModel.Type {
        return when {
            isImageFile(path) -> TempFileModel.Type.PHOTO
            isVideoFile(path) -> TempFileModel.Type.VIDEO
            else -> TempFileModel.Type.FILE
        }
    }

    private fun isImageFile(name: String): Boolean {
        // guessContentTypeFromName works from the extension and returns null when it is not
        // recognised, hence the false fallback.
        val type = URLConnection.guessContentTypeFromName(name)
        return type?.startsWith("image") ?: false
    }

    private fun isVideoFile(name: String): Boolean {
        val type = URLConnection.guessContentTypeFromName(name)
        return type?.startsWith("video") ?: false
    }
}
