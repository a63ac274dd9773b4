/*
 * Straightens a photo file in place using its EXIF orientation tag. fixRotation reads the tag. For
 * 90, 180 or 270 degrees, rotateImage decodes the file, rotates it and writes it back over the
 * same path. Other tags re-encode at angle 0 unless quality is 100. The input path is always the
 * one returned.
 */
package com.fenrevik.support_chat.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object ImageHelper {
    fun fixRotation(bitmapPath: String, quality: Int): String {
        val exifInterface = ExifInterface(bitmapPath)
        val orientation =
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 ->
                rotateImage(bitmapPath, 90f, quality)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmapPath, 180f, quality)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmapPath, 270f, quality)
            else -> {
                // Example: with no rotation tag and quality 80 the file is rewritten at quality
                // 80, while quality 100 returns the path without decoding.
                if (quality != 100) {
                    rotateImage(bitmapPath, angle = 0f, quality)
                } else
                    bitmapPath
            }
        }
    }

    private fun rotateImage(bitmapPath: String, angle: Float, quality: Int): String {
        try {
            val bitmap = BitmapFactory.decodeFile(bitmapPath)
            val matrix = Matrix()
            matrix.setRotate(angle)
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true
            )
            // At angle 0, createBitmap can hand back the source bitmap itself, so recycling it
            // then would break the compress call below.
            if (bitmap != rotatedBitmap) {
                bitmap.recycle()
            }

            val extension = File(bitmapPath).extension
            val format = when (extension.lowercase()) {
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> Bitmap.CompressFormat.WEBP
                "jpg" -> Bitmap.CompressFormat.JPEG
                else -> Bitmap.CompressFormat.JPEG
            }
            // Passing false truncates the file, and use closes the stream even if compress throws.
            FileOutputStream(bitmapPath, false).use {
                rotatedBitmap.compress(format, quality, it)
            }
            rotatedBitmap.recycle()
            return bitmapPath
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return bitmapPath //ничего не происходит
    }
}
