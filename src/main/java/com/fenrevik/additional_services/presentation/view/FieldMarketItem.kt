/*
 * Stepper row model with label, price, value, image and enable flags.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class FieldMarketItem(
    val id: String,
    val text: String,
    val price: String,
    val value: String,
    val imageUrl: String,
    val isMinusEnabled: Boolean,
    val isValueEnabled : Boolean
) : ViewType(
    layoutId = R.layout.market_field_item_view,
    id = id
) {
    /**
     * Gets the id and step -1 or 1; set before any tap.
     */
    lateinit var clickAction: (String, Int) -> Unit
}
