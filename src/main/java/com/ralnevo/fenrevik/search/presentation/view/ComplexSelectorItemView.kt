/*
 * Binds a ComplexSelectorItem onto a row holding a title, an optional subtitle, a checkbox and a
 * radio button. populate writes every widget on each call, so a reused row keeps nothing from its
 * previous model.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.complex_selector_item_view.view.*

class ComplexSelectorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<ComplexSelectorItem> {

    override fun populate(model: ComplexSelectorItem) {
        titleView.text = model.title
        subtitleView.showOrHide(model.subtitle)
        checkbox.isChecked = model.isChecked
        radioButton.isChecked = model.isChecked
        // Both controls get isChecked, but only one is visible: isSingleMode true shows the radio
        // button, and false shows the checkbox.
        radioButton.visibility = if (model.isSingleMode) View.VISIBLE else View.GONE
        checkbox.visibility = if (model.isSingleMode) View.GONE else View.VISIBLE
    }
}
