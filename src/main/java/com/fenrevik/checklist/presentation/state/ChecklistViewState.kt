/*
 * Screen state: the rows to render, an optional error text and a progress flag.
 */
package com.fenrevik.checklist.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ChecklistViewState(
    val items: List<ViewType> = emptyList(),
    val errorText: String? = null,
    val isProgressVisible: Boolean = false,
)
