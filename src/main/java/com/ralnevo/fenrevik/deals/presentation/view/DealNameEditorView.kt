/*
 * Shows a dimmed overlay for editing a deal name. The overlay is hidden when created and appears
 * with the given text and the keyboard on startEditing. Callers register listeners for text
 * changes, cancel and save. Both buttons run the caller's action first, then hide the overlay and
 * the keyboard.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.utils.hideKeyboard
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import com.ralnevo.fenrevik.deals.R
import kotlinx.android.synthetic.main.deal_name_editor.view.*

class DealNameEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        makeGone()
        // Being clickable makes the overlay consume taps on the dimmed backdrop instead of passing
        // them to views beneath.
        isClickable = true
        background = ColorDrawable(ContextCompat.getColor(context, R.color.black_40))
        // The inner views exist only after this inflation, so the listener setters work only after
        // construction.
        inflate(context, R.layout.deal_name_editor, this)
    }

    fun startEditing(name: String) {
        makeVisible()
        dealNameEditorEditView.setText(name)
        dealNameEditorEditView.showKeyboard(true)
    }

    fun setNameChangeListener(action: (String) -> Unit) {
        dealNameEditorEditView.onTextChanged { action(it) }
    }

    fun setCancelListener(action: () -> Unit) {
        dealNameEditorCancelButton.setOnClickListener {
            action()
            makeGone()
            hideKeyboard()
        }
    }

    fun setDoneListener(action: (name: String) -> Unit) {
        dealNameEditorSaveButton.setOnClickListener {
            // The current field text is read at click time.
            action(dealNameEditorEditView.text.toString())
            makeGone()
            hideKeyboard()
        }
    }
}
