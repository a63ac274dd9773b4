/*
 * Row in the comparison list that carries its own list of child items. As a data class, it
 * compares equal when both id and items match.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ComparisonItem(
    val id: String,
    val items: List<ViewType>
) : ViewType(
    layoutId = R.layout.comparison_item_view,
    id = id
)
