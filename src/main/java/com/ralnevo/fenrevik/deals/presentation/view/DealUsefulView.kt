/*
 * Lists ready-made useful-button view types. The divider and nested-scroll setting are applied
 * once after inflation, while populate only swaps the adapter. Because of that split, repeated
 * populate calls keep exactly one divider.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SimpleItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.deals.R
import kotlinx.android.synthetic.main.deal_useful_view.view.*

class DealUsefulView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<DealUsefulItem> {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipped in the layout editor's preview, which does not run this setup.
        if (!isInEditMode) {
            dealUsefulList.apply {
                val usefulDivider = ContextCompat.getDrawable(context, R.drawable.divider_trnsp_8dp)!!
                addItemDecoration(
                    SimpleItemDecorator(usefulDivider)
                )
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun populate(model: DealUsefulItem) {
        // Each call replaces the adapter, so earlier items are discarded, not merged.
        dealUsefulList.adapter = ViewTypesAdapter(model.usefulButtonList)
    }
}
