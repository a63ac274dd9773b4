/*
 * A text view that is itself the row: populate writes the DescriptionItem's description straight
 * into its own text, with no child lookup.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class DescriptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<DescriptionItem> {

    override fun populate(model: DescriptionItem) {
        text = model.description
    }
}
