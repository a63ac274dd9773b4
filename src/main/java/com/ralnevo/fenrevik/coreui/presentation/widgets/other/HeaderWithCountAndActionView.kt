/*
 * Binds a HeaderWithCountAndActionItem to a LinearLayout whose title, count and action TextViews
 * are looked up by id on each populate call, so these child views must already exist in the
 * layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide

class HeaderWithCountAndActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<HeaderWithCountAndActionItem> {

    override fun populate(model: HeaderWithCountAndActionItem) {
        findViewById<TextView>(R.id.headerTextView).text = model.title

        findViewById<TextView>(R.id.headerCountTextView).showOrHide(model.count)

        findViewById<TextView>(R.id.headerActionView).showOrHide(model.actionText)
        // The listener reads clickAction only when the view is tapped, so an action set after
        // populate still takes effect; a null action makes the tap do nothing.
        findViewById<TextView>(R.id.headerActionView).setOnClickListener {
            model.clickAction?.invoke()
        }
    }
}
