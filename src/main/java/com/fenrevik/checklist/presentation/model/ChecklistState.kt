/*
 * Immutable state of the checklist screen; every field has a default, so ChecklistState() means an
 * empty model, nothing updating, neither loading flag set and no error texts.
 */
package com.fenrevik.checklist.presentation.model

import com.fenrevik.checklist.domain.model.ChecklistDataModel

data class ChecklistState(
    val dataModel: ChecklistDataModel = ChecklistDataModel(),
    val updatingIds: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isDialogLoading: Boolean = false,
    val loadingError: String? = null,
    val submittingError: String? = null,
)
