/*
 * Snapshot a feature publishes: view items, optional total sum and optional total-order row.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SpecificFieldsState(
    val items:List<ViewType> = emptyList(),
    val sum:Double? = null,
    val totalOrderItem:ViewType? = null
)
