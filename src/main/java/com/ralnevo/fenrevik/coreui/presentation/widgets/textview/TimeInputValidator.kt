/*
 * Checks a time string and writes the outcome to the layout's error display.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.toDate
import java.text.ParseException

class TimeInputValidator(private val isRequired: Boolean) : TextInputValidator {
    override fun validate(inputLayout: TextInputLayout, text: String): Boolean {
        // Requires exactly two digits, a colon and two digits: "09:30" matches and "9:30" does
        // not.
        val isCorrectFormat = text.matches(Regex("(\\d){2}:(\\d){2}"))
        val isCorrect = try {
            text.toDate(DateFormat.HH_mm)
            true
        } catch (ex: ParseException) {
            false
        }
        // Empty text is an error only when the field is required, and then it gets the required
        // message. Any other text must both match the pattern and parse, or it gets the
        // incorrect-time message. For example, "" with isRequired false gives no error and returns
        // true.
        val error = when {
            text.isNotEmpty() || isRequired -> {
                when {
                    text.isEmpty() && isRequired -> inputLayout.context.getString(R.string.required_filed_error)
                    !(isCorrect && isCorrectFormat) -> inputLayout.context.getString(R.string.incorrect_time)
                    else -> null
                }
            }
            else -> null
        }
        val isValid = error.isNullOrEmpty()
        // The error area is enabled only while an error exists.
        with(inputLayout) {
            isErrorEnabled = !isValid
            this.error = error
        }
        return isValid
    }
}
