/*
 * Inflates the forced-update layout into itself when constructed and offers two setters that look
 * up the inflated children: one wires the update button to a callback, the other sets the message
 * text.
 */
package com.ralnevo.fenrevik.baseapp.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.baseapp.R

class ForcedUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.forced_update_view, this)
        background = ColorDrawable(Color.WHITE)
        // Being clickable makes this view consume touches, so views it covers never receive them.
        isClickable = true
        isFocusable = true
    }

    fun setOnUpdateClick(action: () -> Unit) {
        findViewById<MaterialButton>(R.id.forceUpdateButton).setOnClickListener { action() }
    }

    fun setMessage(message: String?) {
        findViewById<TextView>(R.id.forceUpdateMessageView).text = message
    }
}
