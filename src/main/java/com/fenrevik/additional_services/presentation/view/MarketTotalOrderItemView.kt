/*
 * A card that shows a nested list of rows through its own adapter. Populate submits the model's
 * items and sends taps on an inner view to the model's action.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import kotlinx.android.synthetic.main.market_total_order_item_view.view.*

class MarketTotalOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<MarketTotalOrderItem> {
    // One adapter per card, reused across populate calls.
    private val adapter = ViewTypesListAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipped in the layout editor preview, where the adapter stays unattached.
        if (!isInEditMode) {
            productsRecyclerView.adapter = adapter
        }
    }

    override fun populate(model: MarketTotalOrderItem) {
        adapter.submitList(model.items)
        viewForClick.setOnClickListener {
            model.clickAction()
        }
    }
}
