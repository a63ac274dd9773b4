/*
 * Row model wrapping a nested list of rows and a click action under a fixed id.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

class MarketTotalOrderItem(
    val items: List<ViewType>,
    val clickAction: () -> Unit
) : ViewType(R.layout.market_total_order_item_view, "market_total_order") {
    /**
     * Equality and hash use only items, so instances with different click actions compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MarketTotalOrderItem

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
