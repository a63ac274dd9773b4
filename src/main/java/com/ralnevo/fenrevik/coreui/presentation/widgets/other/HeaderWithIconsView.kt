/*
 * Shows a header title and a container of icons, with one ImageView built and loaded for each
 * string in the model. Each populate call rebuilds the icon container, and every icon gets the
 * fixed size, margin and padding declared at the top.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.toPx

/**
 * Icons are square, because this value is used for both width and height.
 */
private val IMAGE_SIZE = 48.toPx
private val IMAGE_MARGIN = 8.toPx
private val IMAGE_PADDING = 8.toPx

class HeaderWithIconsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<HeaderWithIconsItem> {

    override fun populate(model: HeaderWithIconsItem) {
        findViewById<TextView>(R.id.headerTextView).text = model.title

        // Clearing first stops a reused view from keeping icons from an earlier bind; an empty
        // list leaves the container empty.
        findViewById<LinearLayout>(R.id.headerImagesLayout).removeAllViews()
        model.icons.forEach {
            findViewById<LinearLayout>(R.id.headerImagesLayout).addView(createIconImageView(it))
        }
    }

    /**
     * LayoutParams here resolves to LinearLayout.LayoutParams, which matches the container the
     * view is added to.
     */
    private fun createIconImageView(url: String): ImageView {
        val view = ImageView(context)
        view.layoutParams = LayoutParams(IMAGE_SIZE, IMAGE_SIZE).apply {
            marginStart = IMAGE_MARGIN
        }
        view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_white_rad_8dp)
        view.setPadding(IMAGE_PADDING, IMAGE_PADDING, IMAGE_PADDING, IMAGE_PADDING)
        view.adjustViewBounds = true
        view.load(url)

        return view
    }
}
