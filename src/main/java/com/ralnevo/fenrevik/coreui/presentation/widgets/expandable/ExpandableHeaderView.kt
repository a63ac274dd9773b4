/*
 * Fills a header row from an ExpandableHeader. It sets the title, passes the optional extra info
 * to showOrInvisible, shows or removes the icon, and picks the arrow drawable from the expanded
 * flag.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.expandable

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.showOrInvisible

class ExpandableHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    Populatable<ExpandableHeader> {

    override fun populate(model: ExpandableHeader) {
        findViewById<TextView>(R.id.expandableHeaderTitleView).text = model.title
        findViewById<TextView>(R.id.expandableAdditionalView)
            .showOrInvisible(model.additionalInfo)
        // Both branches set the icon view's state, so a later populate with no icon undoes an
        // earlier one that had an icon.
        if (model.icon != null) {
            findViewById<ImageView>(R.id.expandableHeaderIconView).setImageResource(model.icon)
            findViewById<ImageView>(R.id.expandableHeaderIconView).makeVisible()
        } else {
            findViewById<ImageView>(R.id.expandableHeaderIconView).makeGone()
        }
        // When isExpanded is true the arrow shows ic_arrow_top, and when it is false it shows
        // ic_arrow_down.
        val arrowRes = if (model.isExpanded) R.drawable.ic_arrow_top else R.drawable.ic_arrow_down
        findViewById<ImageView>(R.id.expandableHeaderArrowView).setImageResource(arrowRes)
    }
}
