/*
 * Steps of one complexes request: StartedLoading first, then either the fetched list or a mapped
 * error.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class LoadComplexesEffect {
    object StartedLoading : LoadComplexesEffect()
    class FinishedSuccess(val complexes: List<ResidentialModel>) : LoadComplexesEffect()
    class FinishedError(val errorModel: ErrorModel) : LoadComplexesEffect()
}
