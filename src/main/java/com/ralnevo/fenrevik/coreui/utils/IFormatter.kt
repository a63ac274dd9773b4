/*
 * A two-way contract in which one method formats clean text and the other strips raw text.
 */
package com.ralnevo.fenrevik.coreui.utils

interface IFormatter {
  fun formatText(cleanText: String): String

  fun cleanText(rawText: String): String
}
