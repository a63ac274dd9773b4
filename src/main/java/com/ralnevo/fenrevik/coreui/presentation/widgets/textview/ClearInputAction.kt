/*
 * Undoes what a picker action installs: it removes the start icon, the icon's click listener and
 * the click listeners on both the layout and the edit text.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ClearInputAction : TextInputAction {
    override fun submit(textInputLayout: TextInputLayout, textInputView: TextInputEditText) {
        textInputLayout.startIconDrawable = null
        textInputLayout.setStartIconOnClickListener(null)
        textInputLayout.setOnClickListener(null)
        textInputView.setOnClickListener(null)
    }
}
