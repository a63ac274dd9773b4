/*
 * Shows a TotalCostItem by setting the text on this view itself; there is no child lookup or click
 * handling, because the view is the text view.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class TotalCostItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<TotalCostItem> {

    override fun populate(model: TotalCostItem) {
        setText(model.text)
    }
}
