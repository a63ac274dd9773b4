/*
 * Trashed comment model whose id goes to ViewType and back to the restore callback.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

class TrashedCommentItem(
    val id: String, val restoreClickAction: (String) -> Unit
) : ViewType(R.layout.checklist_trashed_comment_view, id)
