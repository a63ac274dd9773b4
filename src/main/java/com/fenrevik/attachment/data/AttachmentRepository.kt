/*
 * Uploads a local file as a multipart part and returns the server's hash for it, and deletes an
 * uploaded file by that hash. The part is built inside Single.fromCallable, so the file is only
 * touched on subscription.
 */
package com.fenrevik.attachment.data

import android.webkit.MimeTypeMap
import com.ralnevo.fenrevik.core.utils.FileUtil
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class AttachmentRepository @Inject constructor(
    private val service: AttachmentService
) {

    fun uploadFile(path: String, fileName: String): Single<String> {
        return Single.fromCallable {
            val file = File(path)
            val extension = FileUtil.getFileExtension(file.name).toLowerCase()
            // The MIME type comes from the lower-cased extension. For an unknown extension it is
            // null, and the body is then sent without a content type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val requestFile = RequestBody.create(mimeType?.toMediaTypeOrNull(), file)
            // The uploaded filename comes from fileName, not the local file. The field name must stay
            // "attachFile".
            MultipartBody.Part.createFormData("attachFile", fileName, requestFile)
        }
            .flatMap { service.uploadFile(it) }
            .map { it.hash }
    }

    fun removeFile(hash: String): Completable {
        return service.deleteFile(hash)
    }
}
