/*
 * Screen state for the total order: the list of rendered items.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class MarketTotalOrderState(
    val items: List<ViewType> = listOf(),
)
