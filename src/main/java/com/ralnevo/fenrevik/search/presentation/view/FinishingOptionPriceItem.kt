/*
 * Carries a finishing option's name and price as display strings, passing the name as the
 * ViewType's second argument.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class FinishingOptionPriceItem(
    val name: String,
    val price: String
) : ViewType(
    R.layout.finishing_option_price_item_view,
    name
)
