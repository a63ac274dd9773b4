package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * Answer of the file upload: the hash that names the uploaded file in the order and in its removal.
 */
data class UploadedFileResponse(
    @SerializedName("hash")
    val hash: String
)
