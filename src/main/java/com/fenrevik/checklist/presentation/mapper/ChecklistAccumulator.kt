/*
 * Reduces each ChecklistFeatureEffect against the current ChecklistState and returns a copied
 * state. Loading and submitting share the isLoading flag but keep separate error messages. Field
 * saves and comment edits, trashes and restores use updatingIds: each Started effect applies the
 * change to the data model at once and adds the id, and the matching finish effect only removes
 * it. The three private helpers rebuild the checklist immutably, mapping every item and copying
 * only the one whose id matches.
 */
package com.fenrevik.checklist.presentation.mapper

import com.fenrevik.checklist.domain.model.CheckboxFieldValue
import com.fenrevik.checklist.domain.model.ChecklistCheckboxFieldModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistInputFieldModel
import com.fenrevik.checklist.domain.model.FieldValue
import com.fenrevik.checklist.domain.model.InputFieldValue
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect
import com.fenrevik.checklist.presentation.model.ChecklistState

import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ChecklistAccumulator @Inject constructor() :
    BiFunction<ChecklistState, ChecklistFeatureEffect, ChecklistState> {

    override fun apply(
        state: ChecklistState,
        effect: ChecklistFeatureEffect
    ): ChecklistState {
        return when (effect) {
            // A new load clears any earlier loading error while it runs.
            ChecklistFeatureEffect.ChecklistLoading -> {
                state.copy(
                    isLoading = true,
                    loadingError = null
                )
            }
            is ChecklistFeatureEffect.FinishedChecklistLoadingSuccess -> {
                // The loaded data replaces dataModel as a whole, discarding any local field or
                // comment changes held in state.
                state.copy(
                    dataModel = effect.data,
                    isLoading = false,
                    loadingError = null
                )
            }
            is ChecklistFeatureEffect.FinishedChecklistLoadingError -> {
                // The previous dataModel is kept, so earlier data stays in place when loading
                // fails.
                state.copy(
                    isLoading = false,
                    loadingError = effect.errorModel.message
                )
            }
            is ChecklistFeatureEffect.ChangedFieldValue -> {
                // This is the same update as StartedSavingFieldValue, but with isSaving false, so
                // updatingIds is left untouched.
                changeValue(effect.id, effect.value, state, false)
            }
            is ChecklistFeatureEffect.StartedSavingFieldValue -> {
                changeValue(effect.id, effect.value, state, true)
            }
            is ChecklistFeatureEffect.FinishedSavingFieldValue -> {
                // This only clears the marker, because StartedSavingFieldValue already wrote the
                // value.
                state.copy(
                    updatingIds = state.updatingIds.minus(effect.id)
                )
            }
            is ChecklistFeatureEffect.StartedChangeComment -> {
                changeComment(effect.id, effect.comment, state)
            }
            is ChecklistFeatureEffect.CommentChanged -> {
                state.copy(
                    updatingIds = state.updatingIds.minus(effect.id)
                )
            }
            is ChecklistFeatureEffect.StartedTrashComment -> {
                // Trashing flips the existing comment's isTrashed flag instead of removing the
                // comment, so a restore can flip it back.
                changeCommentState(effect.id, true, state)
            }
            is ChecklistFeatureEffect.CommentTrashed -> {
                state.copy(
                    updatingIds = state.updatingIds.minus(effect.id)
                )
            }
            is ChecklistFeatureEffect.StartedRestoreComment -> {
                changeCommentState(effect.id, false, state)
            }
            is ChecklistFeatureEffect.CommentRestored -> {
                state.copy(
                    updatingIds = state.updatingIds.minus(effect.id)
                )
            }
            // isDialogLoading covers the bulk value update and is separate from the per-id updatingIds.
            ChecklistFeatureEffect.StartedUpdatingValues -> {
                state.copy(
                    isDialogLoading = true
                )
            }
            ChecklistFeatureEffect.FinishedUpdatingValuesWithSuccess -> {
                state.copy(
                    isDialogLoading = false
                )
            }
            is ChecklistFeatureEffect.FinishedUpdatingValuesWithError -> {
                state.copy(
                    isDialogLoading = false
                )
            }
            // Submitting reuses isLoading and clears only submittingError, leaving loadingError as
            // it is.
            ChecklistFeatureEffect.StartedSubmitting -> {
                state.copy(
                    isLoading = true,
                    submittingError = null
                )
            }
            is ChecklistFeatureEffect.FinishedSubmittingWithError -> {
                state.copy(
                    isLoading = false,
                    submittingError = effect.errorModel.message
                )
            }
            ChecklistFeatureEffect.FinishedSubmittingWithSuccess -> {
                // StartedSubmitting already cleared submittingError, so it needs no reset here.
                state.copy(
                    dataModel = state.dataModel.copy(isDone = true),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Searches the fields of every checklist item for the id. The value must match the field's
     * kind, InputFieldValue for input fields and CheckboxFieldValue for checkbox fields, or the
     * cast throws ClassCastException. If no field has the id, the checklist is unchanged, but with
     * isSaving the id still enters updatingIds.
     */
    private fun changeValue(
        id: String,
        value: FieldValue,
        state: ChecklistState,
        isSaving: Boolean
    ): ChecklistState {
        val checkList = state.dataModel.checkList.map { item ->
            item.copy(
                fields = item.fields.map { field ->
                    when (field) {
                        is ChecklistInputFieldModel -> {
                            if (field.id == id) {
                                field.copy(
                                    value = (value as InputFieldValue).value
                                )
                            } else {
                                field
                            }
                        }
                        is ChecklistCheckboxFieldModel -> {
                            if (field.id == id) {
                                field.copy(
                                    isChecked = (value as CheckboxFieldValue).isChecked
                                )
                            } else {
                                field
                            }
                        }
                    }
                }
            )
        }
        return if (isSaving) {
            state.copy(
                dataModel = state.dataModel.copy(checkList = checkList),
                updatingIds = state.updatingIds.plus(id)
            )
        } else {
            state.copy(dataModel = state.dataModel.copy(checkList = checkList))
        }
    }

    /**
     * Matches on the checklist item id rather than a field id, and replaces the whole comment
     * model.
     */
    private fun changeComment(
        id: String,
        commentModel: ChecklistCommentModel,
        state: ChecklistState
    ): ChecklistState {
        val checkList = state.dataModel.checkList.map {
            if (it.id == id) {
                it.copy(comment = commentModel)
            } else {
                it
            }
        }
        return state.copy(
            dataModel = state.dataModel.copy(checkList = checkList),
            updatingIds = state.updatingIds.plus(id)
        )
    }

    /**
     * A null comment stays null through the safe call, yet the id is still added to updatingIds.
     */
    private fun changeCommentState(
        id: String,
        isTrashed: Boolean,
        state: ChecklistState
    ): ChecklistState {
        val checkList = state.dataModel.checkList.map {
            if (it.id == id) {
                it.copy(comment = it.comment?.copy(isTrashed = isTrashed))
            } else {
                it
            }
        }
        return state.copy(
            dataModel = state.dataModel.copy(checkList = checkList),
            updatingIds = state.updatingIds.plus(id)
        )
    }
}
