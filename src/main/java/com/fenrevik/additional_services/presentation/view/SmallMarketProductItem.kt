/*
 * Model for a compact product tile holding a name and an image URL, with no click callback.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class SmallMarketProductItem(
    val id: String,
    val name: String,
    val imageUrl: String,
) : ViewType(
    layoutId = R.layout.small_market_product_item_view,
    id = id
)
