/*
 * A hook applied to a field's layout and edit text to install or clear icon and click behaviour.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

interface TextInputAction {
    fun submit(
        textInputLayout: TextInputLayout,
        textInputView: TextInputEditText
    )
}
