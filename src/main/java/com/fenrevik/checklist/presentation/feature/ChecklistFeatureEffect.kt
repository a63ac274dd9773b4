/*
 * Defines the closed set of outcomes that the checklist actors report back to the feature. Each
 * actor's stream opens with a "Started" or loading effect and, on its normal paths, closes with a
 * matching finished, changed, trashed or restored effect, usually carrying the same id so the
 * receiver can pair the two. Failures travel as ErrorModel payloads inside effects rather than as
 * stream errors.
 */
package com.fenrevik.checklist.presentation.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistDataModel
import com.fenrevik.checklist.domain.model.FieldValue

sealed class ChecklistFeatureEffect {
    /**
     * Effects without a payload are singleton objects, so they can be matched by identity; effects
     * with data are plain classes, so two instances with equal fields are still not equal.
     */
    object ChecklistLoading : ChecklistFeatureEffect()
    class FinishedChecklistLoadingSuccess(val data: ChecklistDataModel) : ChecklistFeatureEffect()
    class FinishedChecklistLoadingError(val errorModel: ErrorModel) : ChecklistFeatureEffect()
    class ChangedFieldValue(val id: String, val value: FieldValue) : ChecklistFeatureEffect()
    class StartedSavingFieldValue(val id: String, val value: FieldValue) : ChecklistFeatureEffect()
    class FinishedSavingFieldValue(val id: String) : ChecklistFeatureEffect()
    class StartedChangeComment(val id: String, val comment: ChecklistCommentModel) : ChecklistFeatureEffect()
    class CommentChanged(val id: String) : ChecklistFeatureEffect()
    class StartedTrashComment(val id: String) : ChecklistFeatureEffect()
    class CommentTrashed(val id: String) : ChecklistFeatureEffect()
    class StartedRestoreComment(val id: String) : ChecklistFeatureEffect()
    class CommentRestored(val id: String) : ChecklistFeatureEffect()
    object StartedUpdatingValues : ChecklistFeatureEffect()
    object FinishedUpdatingValuesWithSuccess : ChecklistFeatureEffect()
    class FinishedUpdatingValuesWithError(val errorModel: ErrorModel) : ChecklistFeatureEffect()
    object StartedSubmitting : ChecklistFeatureEffect()
    object FinishedSubmittingWithSuccess : ChecklistFeatureEffect()
    class FinishedSubmittingWithError(val errorModel: ErrorModel) : ChecklistFeatureEffect()
}
