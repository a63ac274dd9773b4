/*
 * Declares the effects that the page actor emits and the list accumulator reduces: a params reset,
 * a loading start, and a page result that carries either items or an error model.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentSearchModel
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

sealed class ApartmentSearchListEffect {
    class FinishedWithSuccess(
            val loadedPage: Int,
            val apartments: List<ApartmentSearchModel>,
            val hasMorePage: Boolean
    ) : ApartmentSearchListEffect()

    class FinishedWithError(val errorModel: ErrorModel) : ApartmentSearchListEffect()

    object StartedLoading : ApartmentSearchListEffect()

    class ParamsChanged(val userSearchParams: UserSearchParams) : ApartmentSearchListEffect()
}
