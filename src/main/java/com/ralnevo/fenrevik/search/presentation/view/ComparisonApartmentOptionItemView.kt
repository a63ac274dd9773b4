/*
 * Card that shows the text of a ComparisonApartmentOptionItem and does not keep the touches it
 * receives.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class ComparisonApartmentOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), Populatable<ComparisonApartmentOptionItem> {

    override fun populate(model: ComparisonApartmentOptionItem) {
        findViewById<TextView>(R.id.apartmentOptionView).text = model.value
    }

    /**
     * super still runs its usual touch handling, but returning false reports the event as
     * unconsumed, so the touch is left to the parent instead of this card.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        return false
    }


}
