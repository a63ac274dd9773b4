/*
 * Favourite ids plus loading and error status; defaults are empty, not loading, no error.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.core.exception.ErrorModel

data class FavouritesState(
    val ids: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
