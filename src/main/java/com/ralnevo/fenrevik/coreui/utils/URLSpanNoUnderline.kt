/*
 * Link span drawn in textColor without underline; skipping the super call drops the default link
 * styling.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String, val textColor: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = textColor
    }
}
