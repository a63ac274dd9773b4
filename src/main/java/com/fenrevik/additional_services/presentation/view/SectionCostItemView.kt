/*
 * A text view that shows its model's text when populated, replacing what it showed before.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SectionCostItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<SectionCostItem> {
    override fun populate(model: SectionCostItem) {
        // Only the text changes on each populate call.
        text = model.text
    }
}
