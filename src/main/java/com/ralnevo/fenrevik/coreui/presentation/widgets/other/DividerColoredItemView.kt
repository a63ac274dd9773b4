/*
 * Plain view that becomes a coloured divider: populate paints its background from the model's
 * colour resource and turns the model's dp margins into pixel start and end margins.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * The row of a [DividerColoredItem]: a line in its colour, inset by its margins.
 */
class DividerColoredItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), Populatable<DividerColoredItem> {

    override fun populate(model: DividerColoredItem) {
        setBackgroundColor(ContextCompat.getColor(context, model.colorRes))
        val density = resources.displayMetrics.density
        (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The value is dp times density, truncated: 16 dp at density 2.75 gives 44 px. Without
            // margin layout params, the margins are left as they are.
            marginStart = (model.marginStartInDp * density).toInt()
            marginEnd = (model.marginEndInDp * density).toInt()
        }
    }
}
