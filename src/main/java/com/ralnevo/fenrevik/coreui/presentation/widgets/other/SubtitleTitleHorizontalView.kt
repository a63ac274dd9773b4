/*
 * Fills a LinearLayout row from a SubtitleTitleHorizontalItem by looking up its child text views
 * by id, so the layout inflated into this view must contain titleView and subtitleView before
 * populate runs.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SubtitleTitleHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<SubtitleTitleHorizontalItem> {
    override fun populate(model: SubtitleTitleHorizontalItem) {
        findViewById<TextView>(R.id.titleView).text = model.title
        findViewById<TextView>(R.id.subtitleView).text = model.subtitle
        // The title colour and the background colour change only when their resource id is
        // non-null; a null id leaves the colour the view already has.
        model.titleColorId?.also { resourceId ->
            findViewById<TextView>(R.id.titleView).setTextColor(ContextCompat.getColor(context, resourceId))
        }
        model.bgColorId?.also { resourceId ->
            setBackgroundColor(ContextCompat.getColor(context, resourceId))
        }
    }

}
