/*
 * Presets a TextInputItem for time entry: a time input type, a TimeInputValidator that honours
 * isRequired, the picker action, and no direct editing.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.InputType

class TimeInputItem(id: String, value: String?, hint: String, isRequired: Boolean) :
    TextInputItem(
        id = id,
        value = value,
        hint = hint,
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME,
        validator = TimeInputValidator(isRequired),
        action = TimeTextInputAction(),
        isEditable = false
    )
