/*
 * Image attachment that holds a list of SizeModel variants, each with its own URL and dimensions.
 */
package com.fenrevik.support_chat.domain.model

data class ImageModel(
  val size: List<SizeModel>
) : AttachmentModel()
