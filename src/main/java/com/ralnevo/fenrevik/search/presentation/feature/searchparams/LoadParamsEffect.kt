/*
 * Effects of loading the multiple search parameters: a start marker, then either the response or a
 * mapped error.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsResponse
import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class LoadParamsEffect {
    object StartedLoading : LoadParamsEffect()
    class FinishedSuccess(val response: MultipleSearchParamsResponse) : LoadParamsEffect()
    class FinishedError(val errorModel: ErrorModel) : LoadParamsEffect()
}
