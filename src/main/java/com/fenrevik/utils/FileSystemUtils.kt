/*
 * Copies picked or captured files into app-specific external storage and reads a name and size
 * from content URIs. copyImageToTempStorage opens the URI by its scheme and takes the extension
 * from getFileExtensionFromUri. It then copies the data into a timestamped temp file under the
 * Downloads folder and returns that file's path. getFileName and getFileSize query the content
 * resolver and read the first row's display name or size.
 */
package com.fenrevik.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

open class FileSystemUtils @Inject constructor(private val context: Context) {

	fun copyImageToTempStorage(uri: Uri): String? {
		val extension = getFileExtensionFromUri(uri)
		// Only content and file schemes are opened. Any other scheme gives no stream, and so a
		// null result.
		val inputStream = when (uri.scheme?.lowercase(Locale.getDefault())) {
			URI_SCHEME_CONTENT -> context.contentResolver.openInputStream(uri)
			URI_SCHEME_FILE -> FileInputStream(File(uri.path!!))
			else -> null
		}
		val hasRequiredPermissions = ContextCompat.checkSelfPermission(
				context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		) == PackageManager.PERMISSION_GRANTED
		// The copy needs a non-empty extension, an open stream and the storage permission. If any
		// one is missing, the stream is closed and null is returned.
		return if (!extension.isNullOrEmpty() && inputStream != null && hasRequiredPermissions) {
			val tmpFile = createTmpFile(".$extension", Environment.DIRECTORY_DOWNLOADS)
			// copyToFile closes both streams itself, so the input is not closed again here.
			inputStream.copyToFile(tmpFile)
			tmpFile.path
		} else {
			inputStream?.close()
			null
		}
	}

	open fun getFileExtensionFromUri(uri: Uri): String? {
		return when (uri.scheme?.lowercase(Locale.getDefault())) {
			// Takes the text after the last dot of the display name, e.g. photo.JPG gives JPG. A
			// name with no dot gives an empty string, which the copy treats as missing.
			URI_SCHEME_CONTENT -> getFileName(uri)?.substringAfterLast('.', "")
			URI_SCHEME_FILE -> File(uri.path!!).extension
			else -> null
		}
	}

	fun createTmpFile(extension: String, type: String): File {
		// createTempFile adds its own random part after this prefix, so two calls in the same
		// second still get different names.
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
		// This directory can be null when external storage is unavailable, and createTempFile then
		// falls back to the system temp directory.
		val storageDir = context.getExternalFilesDir(type)
		return File.createTempFile("tmp_$timeStamp", extension, storageDir)
	}

	/**
	 * Unlike createTmpFile, this only builds the path: it neither creates the file nor makes the
	 * name unique.
	 */
	fun createFile(filename: String, type: String): File {
		val storageDir = context.getExternalFilesDir(type)
		return File(storageDir, filename)
	}

	fun getFileName(uri: Uri): String? {
		return context.contentResolver.query(uri, null, null, null, null, null)?.use {
			// runCatching turns any cursor failure, such as an absent column, into null, and an
			// empty cursor also gives null.
			kotlin.runCatching {
				it.getStringColumn(OpenableColumns.DISPLAY_NAME)
			}.getOrNull()
		}
	}

	fun getFileSize(uri: Uri): Long {
		return context.contentResolver.query(uri, null, null, null, null, null)?.use {
			kotlin.runCatching {
				// Every failure gives 0, whether there is no cursor, no row or an error, so
				// callers cannot tell an empty file from an unreadable one.
				it.getLongColumn(OpenableColumns.SIZE) ?: EMPTY_OR_BROKEN_FILE_SIZE
			}.getOrNull() ?: EMPTY_OR_BROKEN_FILE_SIZE
		} ?: EMPTY_OR_BROKEN_FILE_SIZE
	}
}

private const val EMPTY_OR_BROKEN_FILE_SIZE = 0L
private const val URI_SCHEME_CONTENT = "content"
private const val URI_SCHEME_FILE = "file"

private fun InputStream.copyToFile(file: File) =
		use { input ->
			file.outputStream().use { output ->
				input.copyTo(output)
			}
		}

/**
 * Reads only the first row, and gives null when moveToFirst finds the cursor empty.
 */
private fun Cursor.getStringColumn(name: String) =
		if (moveToFirst()) getString(getColumnIndex(name)) else null

private fun Cursor.getLongColumn(name: String) =
		if (moveToFirst()) getLong(getColumnIndex(name)) else null
