/*
 * Effects of one matrix load: StartedLoading comes first, then either FinishedSuccess with the
 * apartment models or FinishedError with the handled error.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class MatrixEffect {
    object StartedLoading: MatrixEffect()
    class FinishedSuccess(val models: List<ApartmentMatrixModel>): MatrixEffect()
    class FinishedError(val errorModel: ErrorModel): MatrixEffect()
}
