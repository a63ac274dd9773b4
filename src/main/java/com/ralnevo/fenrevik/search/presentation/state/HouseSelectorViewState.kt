/*
 * Render state of the house selector: items, a progress flag and optional error text, defaulting
 * to an empty, idle screen.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class HouseSelectorViewState(
    val items: List<ViewType> = emptyList(),
    val isProgressVisible: Boolean = false,
    val errorText: String? = null
)
