/*
 * Screen state for favourite apartments. The defaults describe no items, not loading, not marked
 * empty, and no error.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class FavouriteApartmentsState(
        val items: List<ViewType> = emptyList(),
        val isLoading: Boolean =false,
        val isEmpty: Boolean =false,
        val errorText: String?=null
)
