/*
 * Shows a TitleSubtitleVerticalItem as a clickable LinearLayout with a title and a subtitle.
 * populate sets both texts, changes the subtitle's colour only when the model gives one, and
 * attaches the click action to the whole row.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.bind

class TitleSubtitleVerticalButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<TitleSubtitleVerticalItem> {

    private val titleView: TextView by bind(R.id.title_textview)

    private val subtitleView: TextView by bind(R.id.subtitle_textview)

    override fun populate(model: TitleSubtitleVerticalItem) {
        titleView.text = model.title
        subtitleView.text = model.subtitle
        // subtitleColor is a colour resource id. When it is null, the subtitle keeps whatever
        // colour it already has, from the layout or from an earlier populate.
        model.subtitleColor?.let { textColor ->
            subtitleView.setTextColor(
                ContextCompat.getColor(context, textColor)
            )
        }

        setOnClickListener { model.clickAction() }
    }
}
