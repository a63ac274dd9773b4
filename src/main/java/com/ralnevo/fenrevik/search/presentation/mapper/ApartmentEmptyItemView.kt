/*
 * View for an ApartmentEmpty row: a plain FrameLayout whose populate ignores the model, so binding
 * any ApartmentEmpty leaves the view unchanged.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ApartmentEmptyItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), Populatable<ApartmentEmpty> {

    override fun populate(model: ApartmentEmpty) = Unit
}
