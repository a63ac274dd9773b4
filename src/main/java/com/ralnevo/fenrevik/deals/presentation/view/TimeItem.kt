/*
 * A data model for one selectable time slot, drawn with the time item layout; its mutable type
 * sets how it looks and whether it can be clicked.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R

data class TimeItem(
    val id: Long,
    val timeValue: String,
    val fullDateValue: String,
    var type: TimeItemType,
    val onTimeClickAction: (TimeItem) -> Unit
) : ViewType(R.layout.time_item_view)
