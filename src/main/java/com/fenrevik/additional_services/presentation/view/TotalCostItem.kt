/*
 * Model for one total-cost line on its own layout; unlike the other items, it passes no id to
 * ViewType.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class TotalCostItem(
    val text: String
) : ViewType(
    layoutId = R.layout.total_cost_item
)
