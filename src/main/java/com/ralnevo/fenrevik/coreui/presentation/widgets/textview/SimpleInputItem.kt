/*
 * Describes a plain text field whose validator accepts any single-line text of at least one
 * character, since "(.)+" needs one. Whether the field is editable can be set.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.InputType

class SimpleInputItem(
    id: String,
    value: String?,
    hint: String,
    isRequired: Boolean,
    isEditable: Boolean = true
): TextInputItem(
    id = id,
    value = value,
    hint = hint,
    inputType = InputType.TYPE_CLASS_TEXT,
    validator = SimpleInputValidator(isRequired, "(.)+".toRegex()),
        isEditable = isEditable
)
