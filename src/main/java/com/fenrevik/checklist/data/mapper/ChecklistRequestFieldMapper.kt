/*
 * Converts domain checklist models into the request field sent back to the server. Single fields
 * map by kind: text inputs carry their string value and checkboxes their boolean. Groups pick
 * their type from whether a comment is allowed, and pass the comment text and image hashes as the
 * last two arguments.
 */
package com.fenrevik.checklist.data.mapper

import com.fenrevik.checklist.data.model.ChecklistInputType
import com.fenrevik.checklist.data.model.ChecklistRequestField
import com.fenrevik.checklist.domain.model.ChecklistCheckboxFieldModel
import com.fenrevik.checklist.domain.model.ChecklistFieldModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.ChecklistInputFieldModel
import javax.inject.Inject

class ChecklistRequestFieldMapper @Inject constructor() {

    fun map(field: ChecklistFieldModel): ChecklistRequestField {
        // This when has no else, so the compiler requires it to cover every ChecklistFieldModel
        // subtype, and any new subtype needs a branch here.
        return when (field) {
            is ChecklistInputFieldModel -> ChecklistRequestField(field.id, ChecklistInputType.INPUT, field.value, null)
            is ChecklistCheckboxFieldModel -> ChecklistRequestField(field.id, ChecklistInputType.CHECK, field.isChecked, null)
        }
    }

    fun map(field: ChecklistGroupModel): ChecklistRequestField {
        // Example: a group with canAddComment true is sent as INPUT, and one with false is sent as
        // CHECK even if it has a comment.
        val type = if (field.canAddComment) ChecklistInputType.INPUT else ChecklistInputType.CHECK
        return ChecklistRequestField(
            field.id,
            type,
            field.comment?.text,
            field.comment?.images?.map { it.hash },
        )
    }
}
