/*
 * State for one counter card, rendered through counter_item_view: identity, type, number, last
 * month's reading, up to two tariff inputs, a passed flag and a callback that receives the item
 * itself.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

import java.io.Serializable

data class CounterItem(
    val id: String,
    val dataType: CounterDataType,
    var name: String,
    val number: String,
    val lastMonthValue: String,
    var tariff1: CounterTariffItem? = null,
    var tariff2: CounterTariffItem? = null,
    var isPassed: Boolean = false,
    val onChangeClickAction: (CounterItem) -> Unit
) :  ViewType(R.layout.counter_item_view), Serializable
