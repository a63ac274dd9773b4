/*
 * Validates a field against a regex and shows the result on its TextInputLayout. Empty text is
 * accepted only when the field is not required; any other text must match the regex as a whole.
 * Returns true exactly when no error message was set.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R

class SimpleInputValidator(
    private val isRequired: Boolean,
    private val regex: Regex
): TextInputValidator {
    override fun validate(inputLayout: TextInputLayout, text: String): Boolean {
        val context = inputLayout.context
        val errorMessage = when {
            text.isEmpty() && !isRequired -> null
            text.isEmpty() && isRequired -> context.getString(R.string.required_filed_error)
            text.matches(regex).not() -> context.getString(R.string.incorrect_field)
            else -> null
        }
        inputLayout.isErrorEnabled = !errorMessage.isNullOrEmpty()
        inputLayout.error = errorMessage
        return errorMessage.isNullOrEmpty()
    }
}
