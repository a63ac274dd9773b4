/*
 * Binds a DocDownloadItem onto child views that populate looks up by id; it never inflates them,
 * so they must already exist in this FrameLayout. The card gets the background colour. One text
 * colour resource tints the icon and colours both the title and the description, so all three
 * always match.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class DocDownloadItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<DocDownloadItem> {

    override fun populate(model: DocDownloadItem) = with(model) {
        findViewById<MaterialCardView>(R.id.docDownloadCardView).setCardBackgroundColor(
            ContextCompat.getColor(context, bgColorId)
        )
        // The icon tint reuses textColorId rather than a separate icon colour.
        ImageViewCompat.setImageTintList(
            findViewById<ImageView>(R.id.docDownloadIconView),
            ColorStateList.valueOf(ContextCompat.getColor(context, textColorId))
        )
        findViewById<TextView>(R.id.docDownloadTitleView).text = title
        findViewById<TextView>(R.id.docDownloadTitleView).setTextColor(ContextCompat.getColor(context, textColorId))
        // A null description sets empty text; the description view stays visible.
        findViewById<TextView>(R.id.docDownloadDescriptionView).text = description
        findViewById<TextView>(R.id.docDownloadDescriptionView).setTextColor(ContextCompat.getColor(context, textColorId))
        // The listener covers the whole row and is set again on every populate. When clickAction
        // is null, a tap does nothing, but the row still has a listener and so stays clickable.
        this@DocDownloadItemView.setOnClickListener {
            clickAction?.invoke()
        }
    }
}
