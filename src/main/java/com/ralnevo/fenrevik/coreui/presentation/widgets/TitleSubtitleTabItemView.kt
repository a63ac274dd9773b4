/*
 * Tab view that shows a CounterHistoryTabItem's title and subtitle in two child TextViews.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class TitleSubtitleTabItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr), Populatable<CounterHistoryTabItem> {
    /**
     * Looks up both children by id on every call; the inflated layout must contain
     * tabItemTitleView and tabItemSubtitleView, or setting text fails on null.
     */
    override fun populate(model: CounterHistoryTabItem) {
        findViewById<TextView>(R.id.tabItemTitleView).text = model.title
        findViewById<TextView>(R.id.tabItemSubtitleView).text = model.subtitle
    }
}
