/*
 * Current layout of the search results, which is List unless a view type is given.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

data class ApartmentSearchViewTypeState(
    val viewType: ApartmentSearchViewType = ApartmentSearchViewType.List
)
