/*
 * Screen state for one checklist; every field has a default, so ChecklistDataModel() is empty.
 */
package com.fenrevik.checklist.domain.model

import com.fenrevik.checklist.data.model.ChecklistVideo

data class ChecklistDataModel(
    val checkList: List<ChecklistGroupModel> = listOf(),
    val description: String = "",
    val video: ChecklistVideo? = null,
    val name: String = "",
    val address: String? = null,
    val isDone: Boolean = false
)
