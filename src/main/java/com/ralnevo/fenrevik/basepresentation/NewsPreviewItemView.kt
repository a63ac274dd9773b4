/*
 * Fills a horizontal or vertical row from a NewsPreviewItem. The image URL goes to the load
 * extension, the title and subtitle go to two TextViews, and a tap anywhere on the row runs the
 * item's callback.
 */
package com.ralnevo.fenrevik.basepresentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class NewsPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<NewsPreviewItem> {

    /**
     * Looks up each child by id on every call, so the inflated layout must contain all three ids.
     * If one is missing, findViewById gives null and the call on that line throws.
     */
    override fun populate(model: NewsPreviewItem) {
        findViewById<ImageView>(R.id.newsPreviewImageVIew).load(model.imageUrl)
        findViewById<TextView>(R.id.newsTitleTextView).text = model.title
        findViewById<TextView>(R.id.newsSubtitleTextView).text = model.subtitle
        // This replaces any earlier listener, so a reused view runs only the action of the model
        // it was last populated with.
        setOnClickListener {
            model.clickAction()
        }
    }
}
