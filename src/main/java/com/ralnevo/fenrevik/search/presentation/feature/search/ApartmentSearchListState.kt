/*
 * Holds what the search list shows: the params, the items loaded so far, the next page to request,
 * the loading and error values, and whether another page may exist.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentSearchModel
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

data class ApartmentSearchListState(
        val params: UserSearchParams,
        val models: List<ApartmentSearchModel> = emptyList(),
        val currentPage: Int = 1,
        val isLoading: Boolean = false,
        val hasMorePage: Boolean = false,
        val error: ErrorModel? = null,
)
