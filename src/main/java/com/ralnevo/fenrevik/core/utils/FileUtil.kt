/*
 * Creates files in the app's external storage folders and copies content or file URIs into them,
 * optionally re-encoding images. Each copy opens a stream chosen by the lowercased URI scheme and
 * throws IllegalArgumentException for any other scheme. The image copy falls back to the plain
 * byte copy, into the same destination, when quality is 100 or when the format or bitmap cannot be
 * determined.
 */
package com.ralnevo.fenrevik.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment.DIRECTORY_DOWNLOADS
import android.os.Environment.DIRECTORY_MOVIES
import android.os.Environment.DIRECTORY_PICTURES
import android.provider.OpenableColumns

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    fun createFile(
        context: Context,
        type: FileType,
    ): File {
        // With a JPG type the prefix becomes JPG_ plus a yyyyMMdd_HHmmss stamp and an underscore;
        // createTempFile adds random digits before .jpg, so two calls within one second still get
        // different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "${type.name}_${timeStamp}_"
        val storageDir = context.getExternalFilesDir(type.directory)

        return File.createTempFile(
            /* prefix = */ imageFileName,
            /* suffix = */ ".${type.extension}",
            /* directory = */ storageDir
        )
    }

    fun createTempFile(context: Context, fileName: String): File {
        val storageDir = context.getExternalFilesDir(DIRECTORY_DOWNLOADS)
        // For report.final.pdf the prefix is report.final and the suffix .pdf; for README the
        // suffix is empty. Random digits go between prefix and suffix, and a prefix under three
        // characters makes createTempFile throw.
        val prefix = fileName.substringBeforeLast(".")
        val suffix = getFileExtension(fileName).let {
            if (it.isNotEmpty()) ".$it" else ""
        }
        return File.createTempFile(
            /* prefix = */ prefix,
            /* suffix = */ suffix,
            /* directory = */ storageDir
        )
    }

    fun createFile(context: Context, fileName: String? = null, extension: String? = null, fullName: String? = null): File {
        val storageDir = context.getExternalFilesDir(DIRECTORY_DOWNLOADS)
        // Builds a path without touching disk; fullName wins, otherwise extension is appended as
        // is and needs its own dot: a plus .pdf gives a.pdf.
        return File(storageDir, fullName ?: "$fileName${extension.orEmpty()}")
    }

    fun isImageFile(path: String): Boolean {
        // Guesses the MIME type from the name's extension only; the file content is never read.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    private fun isVideoFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * archive.tar.gz yields gz; a name without a dot yields an empty string.
     */
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast(".", "")

    fun getFileName(path: String): String {
        return File(path).name
    }

    /**
     * Content URIs give the provider's display name and file URIs the last path segment; any other
     * scheme or a missing name throws IllegalArgumentException.
     */
    fun getFileName(
        context: Context,
        uri: Uri
    ) = (when (uri.scheme?.lowercase(Locale.getDefault())) {
        URI_SCHEME_CONTENT -> getFileNameViaContentResolver(context, uri)
        URI_SCHEME_FILE -> uri.path?.let { File(it).name }
        else -> null
    }) ?: throw IllegalArgumentException()

    /**
     * The default destination is created on disk when the call starts. If the resolver returns a
     * null stream, nothing is copied but the empty destination's path is still returned; use
     * closes both streams on failure too.
     */
    fun copyToLocalStore(
        context: Context,
        uri: Uri,
        fileName: String,
        destinationFile: File = createTempFile(context, fileName)
    ):String {
        val fileInput = when (uri.scheme?.lowercase(Locale.getDefault())) {
            URI_SCHEME_CONTENT -> context.contentResolver.openInputStream(uri)
            URI_SCHEME_FILE -> FileInputStream(File(uri.path!!))
            else -> throw IllegalArgumentException()
        }

        fileInput?.use { input ->
            FileOutputStream(destinationFile).use { output -> input.copyTo(output) }
        }

        return destinationFile.absolutePath
    }

    fun copyImageToLocalStore(
        context: Context,
        uri: Uri,
        fileName: String,
        destinationFile: File = createTempFile(context, fileName),
        quality: Int = 100
    ): String {
        val defaultCopy : () -> String = { copyToLocalStore(context, uri, fileName, destinationFile) }
        // Quality 100 keeps the original bytes without decoding.
        if(quality == 100) {
            return defaultCopy()
        }
        val format = getFileExtensionFromUri(context, uri)
            ?: return defaultCopy()
        // Any other extension, including the empty one from a name without a dot, encodes as JPEG
        // while the destination name stays unchanged.
        val compressFormat = when (format.lowercase(Locale.getDefault())) {
            "png" -> Bitmap.CompressFormat.PNG
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

        val fileInput = when (uri.scheme?.lowercase(Locale.getDefault())) {
            URI_SCHEME_CONTENT -> context.contentResolver.openInputStream(uri)
            URI_SCHEME_FILE -> FileInputStream(File(uri.path))
            else -> throw IllegalArgumentException()
        }

        // On a null stream or an undecodable image, the byte copy reopens the URI and overwrites
        // the same destination.
        val bitmap = fileInput?.use { input -> BitmapFactory.decodeStream(input) }
            ?: return defaultCopy()
        FileOutputStream(destinationFile).use { output ->
            bitmap.compress(compressFormat, quality, output)
            // Frees the pixel memory once encoding is done; the bitmap cannot be used afterwards.
            bitmap.recycle()
        }

        return destinationFile.absolutePath
    }
    enum class FileType (val directory: String, val extension: String) {
        JPG(DIRECTORY_PICTURES, "jpg"),
        MP4(DIRECTORY_MOVIES, "mp4")
    }

    private fun getFileExtensionFromUri(context: Context, uri: Uri): String? {
        return when(uri.scheme?.lowercase(Locale.getDefault())) {
            URI_SCHEME_FILE -> uri.path?.let { File(it).extension }
            URI_SCHEME_CONTENT -> getFileNameViaContentResolver(context, uri)?.substringAfterLast('.', "")
            else -> null
        }
    }

    private fun getFileNameViaContentResolver(
        context: Context,
        uri: Uri
    ): String? = context.contentResolver.query(uri, null, null, null, null, null)?.use {
        // Any error reading the column, such as a missing display name column, becomes null.
        runCatching {
            it.getStringColumn(OpenableColumns.DISPLAY_NAME)
        }.getOrNull()
    }
}
