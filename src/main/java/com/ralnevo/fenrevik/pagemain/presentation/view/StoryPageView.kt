/*
 * Renders one story page: title and description text, an image loaded from a URL by the shared
 * load helper, and an optional button.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryPageItem

class StoryPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<StoryPageItem> {

    override fun populate(model: StoryPageItem) {
        findViewById<TextView>(R.id.storyTitleView).text = model.title
        findViewById<TextView>(R.id.storyDescriptionView).text = model.description
        findViewById<ImageView>(R.id.storyImageView).load(model.imageUrl)
        // The button is hidden when buttonText is null or empty. Its text is still assigned on the
        // next line, so visibility alone tracks whether a label exists.
        findViewById<MaterialButton>(R.id.storyButton).isVisible = !model.buttonText.isNullOrEmpty()
        findViewById<MaterialButton>(R.id.storyButton).text = model.buttonText
        // The button has no action yet
        findViewById<MaterialButton>(R.id.storyButton).setOnClickListener {
        }
    }
}
