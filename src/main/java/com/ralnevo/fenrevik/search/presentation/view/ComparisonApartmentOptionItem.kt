/*
 * Option cell holding one value for a compared apartment. Its list id joins id and value with no
 * separator, so id "7" and value "3 rooms" give "73 rooms".
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ComparisonApartmentOptionItem(
    val id: String,
    val value: String
) : ViewType(
    layoutId = R.layout.comparison_apartment_option_item_view,
    id = id + value
)
