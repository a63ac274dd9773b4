/*
 * Provides the FrameLayout shown for a ProgressItem row.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ProgressItemView @JvmOverloads constructor(
       context: Context,
       attrs: AttributeSet? = null,
       defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<ProgressItem> {

    /**
     * Does nothing because ProgressItem has no fields, so the row's look comes from its layout
     * alone.
     */
    override fun populate(model: ProgressItem) {
    }
}
