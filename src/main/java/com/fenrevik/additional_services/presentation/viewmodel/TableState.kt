/*
 * Table screen state: rendered items and the table name.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class TableState(
    val items: List<ViewType> = listOf(),
    val name: String,
)
