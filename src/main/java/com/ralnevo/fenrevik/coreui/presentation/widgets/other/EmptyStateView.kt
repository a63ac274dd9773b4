/*
 * Builds a vertical empty-state block that inflates its own layout. Its title, text and action
 * label are read once from XML attributes at construction. The action button gets its tap handler
 * later, through setAction; until then, tapping the button runs nothing.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.showOrHide

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating must come first, because the findViewById calls below need these children to
        // exist.
        inflate(context, R.layout.empty_state_view, this)

        val attributes = R.styleable.EmptyStateView
        context.obtainStyledAttributes(attrs, attributes, 0, 0).run {
            val title = getString(R.styleable.EmptyStateView_stateTitle)
            val text = getString(R.styleable.EmptyStateView_stateText)
            val actionTitle = getString(R.styleable.EmptyStateView_stateActionTitle)

            findViewById<AppCompatTextView>(R.id.emptyStateTitleView).text = title
            findViewById<AppCompatTextView>(R.id.emptyStateTextView).text = text
            // Unlike the title and text, the button goes through showOrHide with the action title
            // instead of a plain text assignment.
            findViewById<MaterialButton>(R.id.emptyStateActionButton).showOrHide(actionTitle)

            // recycle frees the typed array, so it has to come after every read from it.
            recycle()
        }
    }

    /**
     * Each call replaces the previous listener, so only the last action given runs.
     */
    fun setAction(action: () -> Unit) {
        findViewById<MaterialButton>(R.id.emptyStateActionButton).setOnClickListener {
            action.invoke()
        }
    }
}
