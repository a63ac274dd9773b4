/*
 * Steps of one count request: StartedLoading first, then one finishing effect, each reduced by the
 * accumulator.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class FlatsCountEffect {
    object StartedLoading : FlatsCountEffect()
    class FinishedSuccess(val count: Int) : FlatsCountEffect()
    class FinishedError(val errorModel: ErrorModel) : FlatsCountEffect()
}
