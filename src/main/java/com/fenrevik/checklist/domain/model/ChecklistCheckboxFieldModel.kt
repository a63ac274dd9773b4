/*
 * Checkbox field; isChecked is null when the response had no value.
 */
package com.fenrevik.checklist.domain.model

data class ChecklistCheckboxFieldModel(
    override val id: String,
    val name: String,
    val isChecked: Boolean?
) : ChecklistFieldModel(id)
