/*
 * Fills an empty-history page with the model's message and button label, and sends button taps to
 * the model's action. Its child views are found by id and are not inflated here, so the layout
 * must supply them.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class EmptyHistoryPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<EmptyHistoryPageViewObject> {

    override fun populate(model: EmptyHistoryPageViewObject) = with(model) {
        findViewById<TextView>(R.id.emptyHistoryMessage).text = message
        // buttonClickAction is read when the button is tapped, not when populate runs, and each
        // populate replaces the earlier listener.
        findViewById<MaterialButton>(R.id.emptyHistoryButton).setOnClickListener { buttonClickAction() }
        findViewById<MaterialButton>(R.id.emptyHistoryButton).text = button
    }
}
