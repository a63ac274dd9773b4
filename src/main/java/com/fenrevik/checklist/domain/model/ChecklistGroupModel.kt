/*
 * One checklist section; comment is nullable, though the mapper always fills it.
 */
package com.fenrevik.checklist.domain.model

data class ChecklistGroupModel(
    val id: String,
    val name: String,
    val infoUrl: String?,
    val fields: List<ChecklistFieldModel>,
    val comment: ChecklistCommentModel?,
    val canAddComment: Boolean
)
