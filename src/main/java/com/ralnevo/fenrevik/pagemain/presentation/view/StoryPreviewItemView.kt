/*
 * Draws a story's preview tile: the title, an image fetched by Picasso from imageUrl, and a
 * watched marker. Tapping the tile calls onPartClickAction with true, the same flag the left tap
 * zone in StoriesContainer passes.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryItem

class StoryPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<StoryItem> {

    override fun populate(model: StoryItem) {
        findViewById<TextView>(R.id.previewTitleView).text = model.title
        Picasso.get().load(model.imageUrl).into(findViewById<ImageView>(R.id.previewImageView))
        setOnClickListener {
            model.onPartClickAction.invoke(true)
        }
        // The marker shows only when isWatched is true and is hidden otherwise, so a reused tile
        // drops the previous story's state.
        findViewById<View>(R.id.storyPreviewWatchedView).isVisible = model.isWatched
    }
}
