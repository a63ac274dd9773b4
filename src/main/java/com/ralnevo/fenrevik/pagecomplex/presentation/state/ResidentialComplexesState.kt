/*
 * Immutable screen state whose defaults give an empty list, no progress and a null error text.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ResidentialComplexesState(
    val items: List<ViewType> = emptyList(),
    val isProgressState: Boolean = false,
    val errorText: String? = null,
) {
}
