/*
 * Lists the requests the checklist feature accepts: loading, editing one field value, changing,
 * removing or restoring a comment, saving values and submitting. Save and submit requests carry
 * the checklist as groups.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.FieldValue

sealed class ChecklistFeatureWish {
    object LoadChecklist : ChecklistFeatureWish()
    class ChangeValue(val id: String, val value: FieldValue) : ChecklistFeatureWish()
    class ChangeComment(val id: String, val commentModel: ChecklistCommentModel) : ChecklistFeatureWish()
    class RemoveComment(val id: String) : ChecklistFeatureWish()
    class RestoreComment(val id: String, val commentModel: ChecklistCommentModel) : ChecklistFeatureWish()
    /**
     * ids names the fields to save, while checklist holds the full group list; SaveChecklistActor
     * passes both unchanged to the repository.
     */
    class SaveValues(val ids: List<String>, val checklist: List<ChecklistGroupModel>) : ChecklistFeatureWish()
    class Submit(val checklist: List<ChecklistGroupModel>) : ChecklistFeatureWish()
}
