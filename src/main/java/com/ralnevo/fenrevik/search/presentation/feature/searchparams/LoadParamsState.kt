/*
 * Immutable snapshot of a parameter load: last response, a loading flag and an error, all empty or
 * false at start.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsResponse
import com.ralnevo.fenrevik.core.exception.ErrorModel

data class LoadParamsState(
        val response: MultipleSearchParamsResponse? = null,
        val isLoading: Boolean = false,
        val error: ErrorModel? = null
)
