/*
 * One-off actions that the comment screen's logic asks its view to perform: show a menu of
 * attachment types, start an activity for a result, show an error toast, or finish with the
 * comment.
 */
package com.fenrevik.checklist.presentation.state

import android.content.Intent

import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel

sealed class ChecklistCommentEffect {

    class OpenAttachmentTypeSelector(
        val models: List<MenuButtonModel>,
        val requestKey: String,
    ) : ChecklistCommentEffect()

    /**
     * requestCode comes back with the activity result, which tells this request apart from others.
     */
    class OpenIntentForResult(val intent: Intent, val requestCode: Int) : ChecklistCommentEffect()
    class ShowErrorToast(val text: String) : ChecklistCommentEffect()
    class FinishWithSuccess(val comment: ChecklistCommentModel) : ChecklistCommentEffect()
}
