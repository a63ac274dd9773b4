/*
 * Converts attachment models into checklist image models, taking the hash from each attachment's
 * Uploaded state. The cast throws ClassCastException for any other state, so the list must contain
 * only uploaded attachments.
 */
package com.fenrevik.checklist.presentation.mapper

import com.fenrevik.attachment.feature.AttachmentModel
import com.fenrevik.attachment.feature.State
import com.fenrevik.checklist.domain.model.ChecklistImageModel
import javax.inject.Inject

class ChecklistImageMapper @Inject constructor() {

    fun map(images: List<AttachmentModel>): List<ChecklistImageModel> {
        return images.map {
            ChecklistImageModel(
                id = it.id,
                hash = (it.state as State.Uploaded).hash,
                path = it.path,
                date = it.date
            )
        }
    }
}
