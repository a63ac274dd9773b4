/*
 * Binds a TimeItem onto a card view with a text label. The label text comes from the model's time
 * value. The card's elevation, card colour and text colour come from the model's TimeItemType. A
 * click handler is attached only for available slots, and the click passes the model back to its
 * own callback.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.deals.R

class TimeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<TimeItem> {

    /**
     * Every call looks up the card and text views with findViewById, so the layout must already
     * hold timeTextView and timeItemCardView.
     */
    override fun populate(model: TimeItem) {
        findViewById<TextView>(R.id.timeTextView).text = model.timeValue

        // Elevation is kept as an Int and converted with toPx before use. For example, AVAILABLE's
        // 4 becomes a pixel value for the card shadow, while NOT_AVAILABLE's 0 leaves the card
        // flat.
        findViewById<CardView>(R.id.timeItemCardView).cardElevation = model.type.elevation.toPx.toFloat()
        findViewById<CardView>(R.id.timeItemCardView).setCardBackgroundColor(ContextCompat.getColor(context, model.type.backgroundColorId))
        findViewById<TextView>(R.id.timeTextView).setTextColor(ContextCompat.getColor(context, model.type.textColorId))

        // Only available time slots react to clicks
        if (model.type == TimeItemType.AVAILABLE){
            findViewById<CardView>(R.id.timeItemCardView).setOnClickListener {
                model.onTimeClickAction(model)
            }
        } else {
            // The listener is cleared explicitly so that a view populated earlier with an
            // available slot does not keep that slot's click handler.
            findViewById<CardView>(R.id.timeItemCardView).setOnClickListener(null)
        }
    }
}
