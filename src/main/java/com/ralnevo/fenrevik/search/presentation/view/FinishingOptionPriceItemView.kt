/*
 * Displays a FinishingOptionPriceItem by copying its name and price into two text views of the
 * inflated layout.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class FinishingOptionPriceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<FinishingOptionPriceItem> {

    /**
     * Both views are looked up on each call, so the layout must contain these two ids, or setting
     * the text fails.
     */
    override fun populate(model: FinishingOptionPriceItem) {
        findViewById<TextView>(R.id.finishingOptionNameView).text = model.name
        findViewById<TextView>(R.id.finishingOptionPriceView).text = model.price
    }
}
