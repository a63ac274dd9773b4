/*
 * Reformats an editable text field after each edit using a pluggable IFormatter. The text from
 * just before the edit is saved in beforeTextChanged. afterTextChanged then either writes the
 * formatter's output back or, when the output is empty, restores that saved text. Writing back
 * fires the watcher again, and this repeats until the formatter returns the text unchanged.
 * initialFormat applies the same formatting once to text that is already present.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.text.Editable

class FormatterTextWatcher(private val formatter: IFormatter) : EmptyTextWatcher() {
  private var beforeText: String? = null
  private var startPosition: Int = 0

  override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    super.beforeTextChanged(text, start, count, after)
    beforeText = text.toString()
    startPosition = start
  }

  override fun afterTextChanged(editable: Editable) {
    super.afterTextChanged(editable)
    // An emptied field is left empty, and a pass that changed nothing stops the re-entrant call
    // caused by the replace below.
    if (editable.length == 0 || editable.toString() == beforeText) {
      return
    }

    val text = formatter.formatText(editable.toString())
    when {
      // The formatter rejected the input, so the previous text is restored
      text.isEmpty() -> {
        editable.replace(0, editable.length, beforeText)
      }
      // Replacing only when the output differs keeps the recursion finite for a formatter that
      // returns its input unchanged when it is already formatted.
      text != editable.toString() -> {
        editable.replace(0, editable.length, text)
      }
    }
  }

  /**
   * No before-state exists here, so an empty formatter result clears the text rather than
   * restoring it.
   */
  fun initialFormat(editable: Editable) {
    if (editable.isEmpty()) return

    val text = formatter.formatText(editable.toString())
    if (editable.toString() != text) {
      editable.replace(0, editable.length, text)
    }
  }
}
