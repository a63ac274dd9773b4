/*
 * Render state of the complex selector: its list items, a progress flag, and error text that is
 * null when there is no error.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class SingleComplexSelectorViewState(
        val items: List<ViewType> = emptyList(),
        val isProgressVisible: Boolean = false,
        val errorText: String? = null
)
