/*
 * Model for one entrance card; the entrance number is both its label and its ViewType id, while
 * isSelected drives its highlight.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class EntranceItem(val entranceNumber: String, val isSelected: Boolean) : ViewType(
    layoutId = R.layout.entrance_item_view,
    id = entranceNumber
)
