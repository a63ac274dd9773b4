/*
 * Row view that fills the title and subtitle TextViews from a NewsItem and forwards taps to that
 * item's clickAction.
 */
package com.ralnevo.fenrevik.basepresentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class NewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), Populatable<NewsItem> {

    override fun populate(model: NewsItem) {
        findViewById<TextView>(R.id.newsTitleTextView).text = model.title
        findViewById<TextView>(R.id.newsSubtitleTextView).text = model.subtitle
        // Each populate replaces the listener, so a reused view calls back for its latest item
        // only. The item needs clickAction set before a tap.
        setOnClickListener { model.clickAction(model) }
    }

}
