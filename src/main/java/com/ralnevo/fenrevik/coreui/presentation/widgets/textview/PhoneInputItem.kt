/*
 * Describes a phone field validated against Patterns.PHONE, where empty text is allowed unless the
 * field is required. It also supplies a PhoneNumberFormattingTextWatcher to format the number as
 * it is typed.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.Patterns

class PhoneInputItem(
        id: String,
        value: String?,
        hint: String,
        isRequired: Boolean,
): TextInputItem(
    id = id,
    value = value,
    hint = hint,
    inputType = InputType.TYPE_CLASS_PHONE,
    validator = SimpleInputValidator(isRequired, Patterns.PHONE.toRegex()),
    textWatcher = PhoneNumberFormattingTextWatcher()
)
