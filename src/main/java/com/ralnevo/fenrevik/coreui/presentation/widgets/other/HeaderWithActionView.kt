/*
 * Binds a HeaderWithActionItem. populate sets the title, passes actionTitle to showOrHide, shows
 * the icon action only for a non-null actionIcon, and wires both actions to the model's callbacks.
 * isEnabled then sets the row's opacity and the two action views' enabled state.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.header_with_action_item.view.*

class HeaderWithActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr), Populatable<HeaderWithActionItem> {

    override fun populate(model: HeaderWithActionItem) {
        headerTitleView.text = model.title
        headerActionView.showOrHide(model.actionTitle)
        headerActionView.setOnClickListener { model.clickAction?.invoke() }
        headerIconActionView.isVisible = model.actionIcon != null
        // A null actionIcon sets resource 0, which clears any image left from a previous item.
        headerIconActionView.setImageResource(model.actionIcon ?: 0)
        headerIconActionView.setOnClickListener { model.clickIconAction?.invoke() }
        // A disabled row is drawn at 64% opacity; only the two action views are disabled below.
        alpha = if (model.isEnabled) 1.0F else 0.64F

        headerIconActionView.isEnabled = model.isEnabled

        headerActionView.isEnabled = model.isEnabled
    }
}
