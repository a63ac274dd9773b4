/*
 * Converts chat attachment entities into domain attachment models by choosing image, document or
 * video mapping from each entity's type string. The public list method sends each entry to one
 * private converter. Image and video conversion both use the shared size-list helper. The class
 * holds no state, and it is created both by injection and directly by the message mapper.
 */
package com.fenrevik.support_chat.data.mapper

import com.fenrevik.support_chat.data.entity.chat.AttachmentEntity
import com.fenrevik.support_chat.data.entity.chat.DocumentEntity
import com.fenrevik.support_chat.data.entity.chat.ImageEntity
import com.fenrevik.support_chat.data.entity.chat.SizeEntity
import com.fenrevik.support_chat.data.entity.chat.VideoEntity
import com.fenrevik.support_chat.domain.model.AttachmentModel
import com.fenrevik.support_chat.domain.model.DocumentModel
import com.fenrevik.support_chat.domain.model.ImageModel
import com.fenrevik.support_chat.domain.model.SizeModel
import com.fenrevik.support_chat.domain.model.VideoModel

import javax.inject.Inject

private const val TYPE_DOC = "document"
private const val TYPE_IMAGE = "image"
private const val TYPE_VIDEO = "video"

class AttachmentEntityToModelMapper @Inject constructor() {

    fun mapAttachmentsEntityToModelMapper(list: List<AttachmentEntity>): List<AttachmentModel> {
        val mappedList = mutableListOf<AttachmentModel>()

        list.forEach { attachmentEntity ->
            var attachmentModel: AttachmentModel? = null

            // Types are matched by substring in this order, so a type such as "image/png" maps as
            // an image. The matching payload field must then be non-null, or !! throws
            // NullPointerException. A type containing none of the three words leaves the model
            // null, and that entry is dropped.
            if (attachmentEntity.type.contains(TYPE_IMAGE)) {
                attachmentModel = mapImageEntityToModelMapper(attachmentEntity.image!!)
            } else if (attachmentEntity.type.contains(TYPE_DOC)) {
                attachmentModel = mapDocEntityToModelMapper(attachmentEntity.document!!)
            } else if (attachmentEntity.type.contains(TYPE_VIDEO)) {
                attachmentModel = mapVideoEntityToModelMapper(attachmentEntity.video!!)
            }

            attachmentModel?.let { mappedList.add(it) }
        }

        return mappedList
    }

    private fun mapImageEntityToModelMapper(entity: ImageEntity): ImageModel =
        ImageModel(mapSizeEntitiesToModels(entity.size!!))

    /**
     * Keeps order and length, and each size entity becomes one SizeModel with its type, url and
     * dimensions.
     */
    private fun mapSizeEntitiesToModels(entities: List<SizeEntity>): List<SizeModel> =
        entities.map { SizeModel(it.type, it.url, it.width, it.height) }

    private fun mapDocEntityToModelMapper(entity: DocumentEntity): DocumentModel =
        DocumentModel(entity.url, entity.title, entity.size, entity.extension)

    /**
     * Preview sizes are optional for videos, so a null list stays null rather than becoming empty.
     */
    private fun mapVideoEntityToModelMapper(entity: VideoEntity): VideoModel =
        VideoModel(entity.previewSizes?.let { mapSizeEntitiesToModels(it) }, entity.url, entity.size, entity.title, entity.extension)
}
