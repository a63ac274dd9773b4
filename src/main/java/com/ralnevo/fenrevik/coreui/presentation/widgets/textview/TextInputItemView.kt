/*
 * Binds a TextInputItem model to a Material text field and keeps the two in sync. populate first
 * detaches watchers left from an earlier model, then lets the model's action configure the field
 * and applies the hint and the enabled and editable flags. It then attaches a watcher that copies
 * each edit into model.value, validates it and reports the change. The stored text is set only
 * after the watchers are attached, so an existing value is validated through them, and validate
 * records the outcome in model.isValid.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.hideKeyboard
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.setTextIfChanged

class TextInputItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Populatable<TextInputItem> {


    /**
     * Kept so the next populate call can detach them; otherwise a reused view would keep writing
     * edits into a previous model.
     */
    private var textWatcher: TextWatcher? = null
    private var formatTextWatcher: TextWatcher? = null

    /**
     * Looked up by id on every access rather than cached.
     */
    private val textInputView: TextInputEditText
        get() = findViewById(R.id.textInputView)
    private val textInputLayout: TextInputLayout
        get() = findViewById(R.id.textInputLayout)

    override fun populate(model: TextInputItem) {
        textWatcher?.let { textInputView.removeTextChangedListener(it) }
        formatTextWatcher?.let { textInputView.removeTextChangedListener(it) }

        model.action.submit(textInputLayout, textInputView)
        textInputView.maxLines = 100
        textInputView.setRawInputType(model.inputType)
        textInputLayout.hint = model.hint
        textInputLayout.isEnabled = model.isEnabled
        // A non-editable item gets no focus and no cursor, so taps reach click listeners such as
        // the ones the time action installs.
        textInputView.isFocusable = model.isEditable
        textInputView.isFocusableInTouchMode = model.isEditable
        textInputView.isCursorVisible = model.isEditable


        textWatcher = textInputView.onTextChanged {
            model.value = it
            validate(model, it, model.validator)
            model.valueChangeAction?.invoke(model.id, it)
        }

        model.textWatcher?.run {
            formatTextWatcher = this
            textInputView.addTextChangedListener(this)
        }
        textInputView.setTextIfChanged(model.value)
        // An empty value fires no watcher: it is validated here, without showing an error before any input.
        if (model.value.isNullOrEmpty()) {
            validate(model, "", model.validator)
            textInputLayout.isErrorEnabled = false
        }
        textInputView.setOnEditorActionListener { it, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                textInputView.clearFocus()
                textInputView.hideKeyboard()
                model.doneClickAction?.invoke(model.id, it.text.toString())
            }
            // Returning false lets the default done handling still run after focus and the
            // keyboard are cleared.
            return@setOnEditorActionListener false
        }
    }

    internal fun validate(
        textInputItem: TextInputItem,
        text: String,
        validator: TextInputValidator?,
    ) {
        // Without a validator, any text counts as valid and the error area is switched off.
        if (validator != null) {
            textInputItem.isValid = validator.validate(textInputLayout, text)
        } else {
            textInputLayout.isErrorEnabled = false
            textInputItem.isValid = true
        }
    }
}
