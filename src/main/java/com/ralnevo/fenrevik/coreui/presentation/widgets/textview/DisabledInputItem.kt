/*
 * Describes a display-only field that is flagged multi-line, disabled, and has no validator or
 * picker action.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.InputType

class DisabledInputItem(
        id: String,
        value: String?,
        hint: String
): TextInputItem(
    id = id,
    value = value,
    hint = hint,
    inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    isEnabled = false
)
