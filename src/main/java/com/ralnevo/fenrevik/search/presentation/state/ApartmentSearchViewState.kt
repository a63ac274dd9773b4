/*
 * Immutable snapshot the apartment search screen renders, with defaults describing an empty, idle
 * screen without subtitle or error.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ApartmentSearchViewState(
    val items: List<ViewType> = emptyList(),
    val isProgressVisible: Boolean = false,
    val isEmptyStateVisible: Boolean = false,
    val subtitle: String? = null,
    val error: Pair<String, List<RefreshFeature>>? = null
) {
    /**
     * Distinct from the top-level RefreshFeature enum in this package despite the shared name.
     */
    enum class RefreshFeature {
        Favourites, Comparison, Complexes, List, Matrix, Houses
    }
}
