/*
 * Retrofit declarations for the attachment endpoints: a multipart POST that sends one part and
 * returns UploadedAttachmentResponse, and a DELETE that takes the hash as a path segment.
 */
package com.fenrevik.attachment.data

import com.fenrevik.attachment.data.dto.UploadedAttachmentResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AttachmentService {

    @Multipart
    @POST("mobile/files/upload")
    fun uploadFile(@Part photo: MultipartBody.Part): Single<UploadedAttachmentResponse>

    @DELETE("mobile/files/delete/{hash}")
    fun deleteFile(@Path("hash") hash: String): Completable
}
