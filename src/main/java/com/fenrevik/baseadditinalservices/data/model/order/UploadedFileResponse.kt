package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * Answer of the file upload: the hash names the file for deleting it and in an order.
 */
data class UploadedFileResponse(
    @SerializedName("hash")
    val hash: String
)
