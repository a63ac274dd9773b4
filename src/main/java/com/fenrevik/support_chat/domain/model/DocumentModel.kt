/*
 * Document attachment holding its URL, title, size and extension, made serializable through
 * AttachmentModel.
 */
package com.fenrevik.support_chat.domain.model

data class DocumentModel(
  val url: String,
  val title: String,
  val size: Long,
  val extension: String
) : AttachmentModel()
