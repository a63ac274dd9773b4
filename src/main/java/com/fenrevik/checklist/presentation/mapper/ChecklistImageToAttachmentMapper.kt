/*
 * Rebuilds attachment models from stored checklist images. Each one is marked Uploaded with its
 * saved hash, the same path is put in both path arguments, and the second and third arguments are
 * set to empty strings.
 */
package com.fenrevik.checklist.presentation.mapper

import com.fenrevik.attachment.feature.AttachmentModel
import com.fenrevik.attachment.feature.State
import com.fenrevik.checklist.domain.model.ChecklistImageModel
import javax.inject.Inject

class ChecklistImageToAttachmentMapper @Inject constructor() {

    fun map(images: List<ChecklistImageModel>): List<AttachmentModel> {
        return images.map {
            AttachmentModel(
                it.id,
                "",
                "",
                it.path,
                it.path,
                State.Uploaded(hash = it.hash),
                it.date
            )
        }
    }
}
