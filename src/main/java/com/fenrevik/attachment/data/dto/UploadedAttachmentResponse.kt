package com.fenrevik.attachment.data.dto

/**
 * Answer of mobile/files/upload: hash names the stored file for later requests and deletion.
 */
class UploadedAttachmentResponse(
    val hash: String
)
