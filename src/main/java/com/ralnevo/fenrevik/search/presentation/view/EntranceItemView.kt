/*
 * Renders an EntranceItem as a Material card labelled with the entrance number. populate resets
 * background, text colour and elevation on every call, so the look always follows the current
 * model.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R
import kotlinx.android.synthetic.main.entrance_item_view.view.*

class EntranceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<EntranceItem> {

    override fun populate(model: EntranceItem) {
        entranceItemValueView.text = model.entranceNumber
        // Selected cards invert the palette, with a green background and white text; unselected
        // cards are white with deep dark blue text.
        val backgroundRes = if (model.isSelected) R.color.primaryGreen else R.color.white
        val textColor = if (model.isSelected) R.color.white else R.color.deepDarkBlue
        setCardBackgroundColor(ContextCompat.getColor(context, backgroundRes))
        entranceItemValueView.setTextColor(ContextCompat.getColor(context, textColor))
        // Selected cards lie flat at 0f, and unselected cards rise to an elevation of 2f pixels.
        cardElevation = if (model.isSelected) 0f else 2f
    }
}
