/*
 * Extension helpers for Android text fields, covering text-change callbacks, keyboard show and
 * hide, IME-done handling, change-only text updates and live currency formatting. The change
 * callbacks wrap a TextWatcher around a lambda. One variant reports the raw unmasked text of a
 * MaskedEditText. The currency helper connects a DecimalFormatter through FormatterTextWatcher and
 * uses the same formatter to build the hint. The keyboard helpers go through the system
 * InputMethodManager.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import br.com.sapereaude.maskedEditText.MaskedEditText

import com.google.android.material.textfield.TextInputEditText

import java.math.BigDecimal

/**
 * The action runs on every keystroke with the full current text.
 */
fun EditText.onTextChanged(action: (value: String) -> Unit): TextWatcher {
  val watcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      action(s.toString())
    }
  }
  // The watcher is returned so the caller can remove it later; afterTextChanged below returns
  // nothing, so its watcher cannot be removed.
  addTextChangedListener(watcher)

  return watcher
}

fun EditText.afterTextChanged(action: (value: String) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      action(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

  })
}

fun MaskedEditText.onTextChanged(action: (value: String) -> Unit) {
  addTextChangedListener(object : TextWatcher {


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Reports the text without the mask characters
      action(getRawText())
    }

  })
}

/**
 * Meant to be called from an editor-action listener; any action other than DONE is ignored, and
 * the callback runs only after focus is cleared.
 */
fun EditText.clearFocusOnImeClick(actionId: Int, onClearedAction: () -> Unit = {}) {
  if (actionId == EditorInfo.IME_ACTION_DONE) {
    this.clearFocus()
    onClearedAction()
  }
}

fun EditText.showKeyboard(setSelectionToEnd: Boolean = false) {
  // Posting defers the work until after the current message, so focus and selection are applied to
  // a view that is already in place.
  this.post {

    if (setSelectionToEnd) setSelection(text.length)
    if (this.requestFocus()) {
      val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
  }
}

fun EditText.setTextIfChanged(newText: String?) {
  if (text.toString() != newText) {
    setText(newText)
    // Rewriting identical text is skipped, which avoids firing watchers again and resetting the
    // cursor; the cursor jumps to the end only while the field is focused and the new text is
    // non-empty.
    if (hasFocus() && !newText.isNullOrEmpty()) {
      setSelection(text.length)
    }
  }
}

fun TextInputEditText.addCurrencyFormatter(defaultHint: String? = null) {
  // Both sign prefixes are emptied, so formatted values carry no sign characters.
  val formatter = DecimalFormatter().apply {
    setNegativePrefix("")
    setPositivePrefix("")
  }
  this.addTextChangedListener(FormatterTextWatcher(formatter))
  // A null or blank hint shows zero formatted; otherwise the hint string is parsed as a Double
  // before formatting.
  this.hint = if (defaultHint.isNullOrBlank()) {
    formatter.format(BigDecimal.ZERO)
  } else {
    formatter.format(defaultHint.toDoubleOrNull())
  }

  // This replaces any focus listener set earlier, and on focus it puts the cursor after the last
  // character.
  this.setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) {
      setSelection(text?.length ?: 0)
    }
  }
}

/**
 * The keyboard is hidden for this view's window, then focus is dropped.
 */
fun View.hideKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
  clearFocus()
}
