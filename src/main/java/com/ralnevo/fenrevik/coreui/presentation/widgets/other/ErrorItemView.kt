/*
 * Renders an ErrorItem: it writes the error message into a text view and shows or hides a retry
 * button depending on whether the item has an action. The children are found by id, so they must
 * already be present when populate runs. The class is open, so subclasses inherit this binding.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

open class ErrorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ErrorItem> {

    /**
     * The message is set on every populate; the retry button is shown when retryAction is
     * non-null and hidden otherwise.
     */
    override fun populate(model: ErrorItem): Unit = with(model) {
        showError(errorModel = errorModel)
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null.
        val action = retryAction
        if (action != null) {
            this@ErrorItemView.showRetry(action)
        } else {
            this@ErrorItemView.hideRetry()
        }
    }

    private fun hideRetry() {
        findViewById<MaterialButton>(R.id.errorViewRetryButton).visibility = View.GONE
        // Clearing the listener stops a reused row from running an earlier item's retry action.
        findViewById<MaterialButton>(R.id.errorViewRetryButton).setOnClickListener(null)
    }

    private fun showError(errorModel: ErrorModel) {
        findViewById<TextView>(R.id.errorViewText).text = errorModel.message
    }

    private fun showRetry(action: () -> Unit) {
        findViewById<MaterialButton>(R.id.errorViewRetryButton).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.errorViewRetryButton).setOnClickListener {
            action()
        }
    }
}
