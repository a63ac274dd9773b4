/*
 * Sealed, so all subtypes are known and a when over them can be exhaustive.
 */
package com.fenrevik.checklist.domain.model

sealed class ChecklistFieldModel(open val id: String)
