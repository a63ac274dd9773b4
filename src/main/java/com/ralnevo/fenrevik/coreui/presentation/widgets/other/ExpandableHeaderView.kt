/*
 * Binds an ExpandableHeader to its layout. populate sets the title, the optional extra text and
 * icon, and an arrow picked from isExpanded, then installs a click listener that calls the model's
 * callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.showOrInvisible
import kotlinx.android.synthetic.main.expandable_header_view.view.*

class ExpandableHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ExpandableHeader>{

    override fun populate(model: ExpandableHeader) {
        expandableHeaderTitleView.text = model.title
        expandableAdditionalView showOrInvisible model.additionalInfo
        if (model.icon != null) {
            expandableHeaderIconView.setImageResource(model.icon)
            expandableHeaderIconView.makeVisible()
        } else {
            expandableHeaderIconView.makeGone()
        }
        // ic_arrow_top is used while expanded and ic_arrow_down while collapsed.
        val icon = if (model.isExpanded) R.drawable.ic_arrow_top else R.drawable.ic_arrow_down
        expandableHeaderArrowView.setImageResource(icon)
        // Passes the current isExpanded, not the toggled value, and the view never changes the
        // arrow itself, so the callback must supply a new model to flip it.
        setOnClickListener { model.clickAction.invoke(model.isExpanded) }
    }
}
