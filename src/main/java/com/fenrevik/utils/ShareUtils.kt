package com.fenrevik.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import javax.inject.Inject

/**
 * MIME wildcards for any type and for any image subtype.
 */
private const val ANY_ALL_FORMATS = "*/*"
private const val IMAGE_TYPE_ALL_FORMATS = "image/*"

/**
 * Builds the intents that take a photo or pick images; each is null when no app on the device handles it.
 */
class ShareUtils @Inject constructor(private val context: Context) {

    /**
     * The camera writes the photo to a new file in the app's Pictures folder; its path comes with the intent.
     */
    fun createTakePictureIntent(): Pair<Intent, String>? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context.packageManager) == null) return null
        val file = FileSystemUtils(context).createTmpFile(".jpg", Environment.DIRECTORY_PICTURES)
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent to file.path
    }

    fun createImagePickerIntent(allowMultiple: Boolean): Intent? {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(ANY_ALL_FORMATS)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(IMAGE_TYPE_ALL_FORMATS))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}
