/*
 * A data model for a grid of time slots, drawn with the time table item layout.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R

data class TimeTableItem(
    val times: List<TimeItem>
) : ViewType(R.layout.time_table_item_view)
