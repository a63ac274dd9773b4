/*
 * Gson target that reads the "fileId" field from a file upload response.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

data class UploadFileResponseEntity(
    @SerializedName("fileId")
    val fileId: String,
)
