/*
 * Builds the comment editor's screen state from the current attachment list and the typed comment.
 * Each attachment model becomes an image item, and submit is enabled only while nothing is in
 * progress and the comment has at least one non-whitespace character.
 */
package com.fenrevik.checklist.presentation.mapper

import com.fenrevik.attachment.feature.AttachmentModel
import com.fenrevik.attachment.feature.State
import com.fenrevik.checklist.presentation.state.ChecklistAttachmentsState
import com.fenrevik.checklist.presentation.state.ChecklistCommentState
import com.fenrevik.checklist.presentation.view.ChecklistImageItem
import javax.inject.Inject

class ChecklistCommentStateMapper @Inject constructor() {

    fun map(
        attachmentsState: ChecklistAttachmentsState,
        comment: String,
        removeClickAction: (AttachmentModel) -> Unit,
        retryClickAction: (AttachmentModel) -> Unit,
    ): ChecklistCommentState {
        return ChecklistCommentState(
            images = attachmentsState.models.map {
                // A missing preview path becomes an empty string. The error and progress flags
                // follow the upload state, so a model in any other state shows neither.
                ChecklistImageItem(
                    id = it.id,
                    path = it.previewPath ?: "",
                    isErrorVisible = it.state is State.Error,
                    isProgressVisible = it.state is State.Uploading,
                ).apply {
                    // Both lambdas capture the whole attachment model, so the remove and retry
                    // callbacks receive the model itself rather than only its id.
                    this.removeClickAction = { removeClickAction(it) }
                    this.retryClickAction = { retryClickAction(it) }
                }
            },
            isSubmitEnabled = attachmentsState.inProgress.isEmpty() && !comment.isBlank(),
            comment = comment
        )
    }
}
