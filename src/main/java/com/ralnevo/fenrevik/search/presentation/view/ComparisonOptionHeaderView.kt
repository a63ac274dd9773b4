/*
 * Text view that shows a ComparisonOptionHeader by setting its text to the model's text on every
 * populate. It adds no behaviour beyond the base text view.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ComparisonOptionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<ComparisonOptionHeader> {

    override fun populate(model: ComparisonOptionHeader) {
        text = model.text
    }
}
