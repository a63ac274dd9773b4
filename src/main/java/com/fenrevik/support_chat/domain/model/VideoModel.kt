/*
 * A video attachment with URL, size, title, extension and optional preview sizes.
 */
package com.fenrevik.support_chat.domain.model

data class VideoModel(
    val previewSize: List<SizeModel>?,
    val url: String,
    val size: Long,
    val title: String,
    val extension: String
): AttachmentModel()
