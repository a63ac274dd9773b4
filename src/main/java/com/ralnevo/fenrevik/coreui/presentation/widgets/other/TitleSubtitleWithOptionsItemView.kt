/*
 * Binds a TitleSubtitleWithOptionsItem to a LinearLayout. The title and subtitle go into two text
 * views found by id, and the menu button appears only when the item has a click action.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class TitleSubtitleWithOptionsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<TitleSubtitleWithOptionsItem> {

    override fun populate(model: TitleSubtitleWithOptionsItem) {
        findViewById<TextView>(R.id.viewerItemNameTextView).text = model.title
        findViewById<TextView>(R.id.viewerItemPhoneTextView).text = model.subtitle
        findViewById<ImageView>(R.id.viewerItemMenuButton).apply {
            // When there is no action, the button is set to GONE, so it also takes no space in the
            // row.
            visibility = if (model.optionMenuClickAction == null) View.GONE else View.VISIBLE
        }
        // Each populate call replaces this listener, and the listener passes the button view
        // itself into the action.
        findViewById<ImageView>(R.id.viewerItemMenuButton).setOnClickListener {
            model.optionMenuClickAction?.invoke(findViewById<ImageView>(R.id.viewerItemMenuButton))
        }
    }
}
