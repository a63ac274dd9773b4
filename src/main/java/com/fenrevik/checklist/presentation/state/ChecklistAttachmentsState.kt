/*
 * Attachment list state, plus a set of string keys marked in progress, each counted once.
 */
package com.fenrevik.checklist.presentation.state

import com.fenrevik.attachment.feature.AttachmentModel

data class ChecklistAttachmentsState(
    val models: List<AttachmentModel> = emptyList(),
    val inProgress: Set<String> = emptySet()
)
