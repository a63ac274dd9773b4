/*
 * Describes one counter row that the adapter inflates from auto_counter_item_view. Its name and
 * values can be changed in place, and the rename callback receives the item itself.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R
import java.io.Serializable

data class AutoCounterItem(
    val id: String,
    val dataType: CounterDataType,
    var name: String,
    val number: String,
    var values: List<CounterValueItem>,
    val onNameChangeClickAction: (AutoCounterItem) -> Unit
) : ViewType(R.layout.auto_counter_item_view), Serializable
