/*
 * Checks a date field's text, shows the result on its TextInputLayout, and returns true only when
 * no error message was produced. Empty text passes unless isRequired is set. Other text must parse
 * with the shared date format and also match two digits, a dot, two digits, a dot and four digits.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.toDate
import java.text.ParseException

class DateInputValidator(private val isRequired: Boolean): TextInputValidator {
    override fun validate(inputLayout: TextInputLayout, text: String): Boolean {
        val context = inputLayout.context
        val isValidRegex = text.matches(Regex("(\\d){2}\\.(\\d){2}\\.(\\d){4}"))
        // This is a local function, so parsing runs only after both empty-text branches of the
        // when below have been passed.
        val isCorrectDate = fun(): Boolean {
            return try {
                text.toDate(DateFormat.dd__MMMM__yyyy)
                true
            } catch (e: ParseException) {
                false
            }
        }
        val errorMessage = when {
            text.isEmpty() && !isRequired -> null
            text.isEmpty() && isRequired -> context.getString(R.string.required_filed_error)
            !isCorrectDate() || !isValidRegex -> context.getString(R.string.incorrect_date)
            else -> null
        }
        inputLayout.isErrorEnabled = !errorMessage.isNullOrEmpty()
        inputLayout.error = errorMessage
        return errorMessage.isNullOrEmpty()
    }
}
