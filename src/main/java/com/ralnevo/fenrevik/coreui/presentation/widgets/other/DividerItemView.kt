/*
 * Shows a divider as an image whose drawable resource comes from the DividerItem passed to
 * populate.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class DividerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Populatable<DividerItem> {

    override fun populate(model: DividerItem) {
        // Each populate replaces the drawable, so a reused view shows only the latest model's
        // divider.
        setImageResource(model.dividerRes)
    }
}
