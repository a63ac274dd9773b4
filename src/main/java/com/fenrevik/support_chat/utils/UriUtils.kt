/*
 * Turns MediaStore content Uris into file paths through the DATA column. getUriToPathAudio returns
 * the path string, or "" when no cursor or value is found. getVideoThumbFromUri builds a
 * micro-kind video thumbnail from the path it looks up.
 */
package com.fenrevik.support_chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object UriUtils {

    fun getUriToPathAudio(uri: Uri, context: Context): String {
        // A Uri whose path already names an existing file is used directly, skipping the resolver
        // query.
        val selectedAudioPath = if (!File(uri.path!!).exists()) {
            val filePathColumn = arrayOf(MediaStore.Audio.Media.DATA)
            val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null) ?: return ""
            cursor.use {
                val columnIndex = it.getColumnIndex(filePathColumn[0])
                it.moveToFirst()
                it.getString(columnIndex)
            } ?: return ""
        } else {
            uri.path ?: return ""
        }
        return selectedAudioPath
    }

    fun getVideoThumbFromUri(context:Context, uri: Uri?): Bitmap? {
        if (uri == null) return null

        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null,null)
        // A null cursor gives a null thumbnail.
        cursor?: return null
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(projection[0])
        val filePath = cursor.getString(columnIndex)
        cursor.close()
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND)
    }
}
