/*
 * Binds a DocButtonItem by writing its text into the child textView and sending taps to its click
 * callback; a null callback makes taps do nothing.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class DocButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    Populatable<DocButtonItem> {

    override fun populate(model: DocButtonItem) {
        findViewById<TextView>(R.id.textView)
            .text = model.text
        // Each populate replaces the listener, so a reused view calls only the latest item's
        // action.
        setOnClickListener {
            model.clickAction?.invoke()
        }
    }

}
