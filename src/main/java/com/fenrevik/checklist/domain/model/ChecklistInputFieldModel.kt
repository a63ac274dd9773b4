package com.fenrevik.checklist.domain.model

/**
 * Passes null as the second base argument; value itself may be null.
 */
data class ChecklistInputFieldModel(override val id: String, val name:String, val value:String?) : ChecklistFieldModel(id,null)
