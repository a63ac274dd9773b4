/*
 * Shows an error message with an optional repeat button, and inflates its own layout at
 * construction so populate can find its children. showOrHideError hides the whole view when the
 * message is null; otherwise it shows the view and hands the work to populate.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible

class ErrorMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.error_message_view, this)
    }

    fun populate(
        errorText: String,
        actionButtonText: String? = null,
        repeatClickAction: (() -> Unit)?
    ) {
        findViewById<TextView>(R.id.errorMessageView).text = errorText

        // Without an action the button is hidden, and actionButtonText is ignored.
        if (repeatClickAction == null)
            findViewById<MaterialButton>(R.id.repeatButton).makeGone()
        else {
            findViewById<MaterialButton>(R.id.repeatButton).apply {
                // For example, populate("Failed", null, action) labels the button with the refresh
                // string resource.
                text = actionButtonText ?: this@ErrorMessageView.context.getString(R.string.refresh)
                makeVisible()
            }
            findViewById<MaterialButton>(R.id.repeatButton).setOnClickListener { repeatClickAction() }
        }
    }
}

/**
 * repeatClickAction is non-null here, so on this path the repeat button is shown whenever the
 * message is.
 */
fun ErrorMessageView.showOrHideError(
    errorText: String?,
    actionButtonText: String? = null,
    repeatClickAction: () -> Unit
) {
    if (errorText == null) makeGone() else {
        makeVisible()
        populate(errorText, actionButtonText, repeatClickAction)
    }
}
