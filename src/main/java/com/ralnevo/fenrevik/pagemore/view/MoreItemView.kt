/*
 * Fills one row view on the More page from a MoreItem: colours and sets the title, shows or hides
 * the info and count texts, shows the arrow only when hasArrow is set, and sends taps to the item.
 */
package com.ralnevo.fenrevik.pagemore.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.pagemore.R

class MoreItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<MoreItem> {
    override fun populate(model: MoreItem) {
        findViewById<TextView>(R.id.moreItemTitleView).setTextColor(ContextCompat.getColor(context, model.titleColor))
        findViewById<TextView>(R.id.moreItemTitleView).text = model.title
        findViewById<TextView>(R.id.moreItemInfoView).showOrHide(model.infoText)
        findViewById<TextView>(R.id.moreItemCountView).showOrHide(model.countText)
        findViewById<ImageView>(R.id.moreItemArrowView).visibility =
            if (model.hasArrow) View.VISIBLE else View.GONE
        // clickAction is lateinit and is read only when the row is tapped, so an item built with
        // the primary constructor or copy() must have it assigned before the tap.
        setOnClickListener { model.clickAction.invoke() }
    }
}
