package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R
import java.io.Serializable

/**
 * One reading of a counter: the tariff name beside its value. Shown by CounterValueItemView.
 */
data class CounterValueItem(
    val name: String,
    val value: String
) : ViewType(R.layout.counter_value_item_view), Serializable
