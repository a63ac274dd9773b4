/*
 * Clickable span that runs clickAction on tap and draws its text without underline in the
 * primaryGreen color resolved from the held context.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.R

class UnderlineClickableSpan(
        private val context: Context,
        val clickAction: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // With no super call, the default link color and underline never apply.
        ds.color = ContextCompat.getColor(context, R.color.primaryGreen)
    }
}
