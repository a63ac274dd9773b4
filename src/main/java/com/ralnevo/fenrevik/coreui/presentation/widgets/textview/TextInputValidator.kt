/*
 * Declares a check that shows its result on the layout and returns whether the text is valid.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputLayout

interface TextInputValidator {
    fun validate(inputLayout: TextInputLayout, text: String): Boolean
}
