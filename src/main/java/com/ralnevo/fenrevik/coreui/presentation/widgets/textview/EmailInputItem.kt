/*
 * Describes an email field whose non-empty text must fully match Patterns.EMAIL_ADDRESS. The field
 * may be left empty unless isRequired is set.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.InputType
import android.util.Patterns

class EmailInputItem(
        id: String,
        value: String?,
        hint: String,
        isRequired: Boolean,
): TextInputItem(
    id = id,
    value = value,
    hint = hint,
    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
    validator = SimpleInputValidator(isRequired, Patterns.EMAIL_ADDRESS.toRegex())
)
