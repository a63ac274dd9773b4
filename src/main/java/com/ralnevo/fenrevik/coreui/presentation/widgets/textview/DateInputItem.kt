/*
 * Describes a non-editable date field. DateInputValidator checks it, and DateTextInputAction gives
 * it a calendar icon and a picker limited to the optional minDate and maxDate.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.InputType
import java.util.Date

class DateInputItem(
        id: String,
        value: String?,
        hint: String,
        isRequired: Boolean,
        minDate: Date?,
        maxDate: Date?
): TextInputItem(
        id = id,
        value = value,
        hint = hint,
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
        validator = DateInputValidator(isRequired),
        isEditable = false,
        action = DateTextInputAction(minDate, maxDate)
)
