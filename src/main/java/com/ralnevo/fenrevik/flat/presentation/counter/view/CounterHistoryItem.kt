/*
 * Describes one counter card, with its current values and history, for a list adapter. A click
 * passes the item itself to onClickAction.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

data class CounterHistoryItem(
    val id: String,
    val dataType: CounterDataType,
    var name: String,
    val number: String,
    val values: List<CounterValueItem>,
    val history: List<CounterHistoryValueItem>,
    val onClickAction: (CounterHistoryItem) -> Unit
) : ViewType(R.layout.counter_history_item_view)
