/*
 * Screen state for market products: a required title, plus list rows and categories that are empty
 * by default.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.presentation.model.MarketCategoryModel

class MarketProductsState(
    val title: String,
    val items: List<ViewType> = emptyList(),
    val categories: List<MarketCategoryModel> = emptyList()
)
