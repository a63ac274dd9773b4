package com.fenrevik.checklist.domain.model

/**
 * value may be null.
 */
data class ChecklistInputFieldModel(override val id: String, val name:String, val value:String?) : ChecklistFieldModel(id)
