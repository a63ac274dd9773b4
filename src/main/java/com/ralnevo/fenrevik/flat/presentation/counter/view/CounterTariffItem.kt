/*
 * One tariff of a counter: id, display name and an editable, nullable reading.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import java.io.Serializable

data class CounterTariffItem(
    val id: String,
    val name: String,
    var value: String?
) : Serializable
