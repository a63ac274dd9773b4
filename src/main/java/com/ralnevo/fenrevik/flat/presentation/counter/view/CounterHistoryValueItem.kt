/*
 * Model for one month of counter history: month label, optional message and the values listed
 * under it.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

data class CounterHistoryValueItem(
    var month: String,
    val valueMessage: String? = null,
    val values: List<CounterValueItem>
) : ViewType(R.layout.counter_history_value_item_view)
