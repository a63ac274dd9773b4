/*
 * Changes that ComparisonFeature emits and ComparisonAccumulator applies: loading began, the load
 * succeeded with ids or failed, or one id was added or removed.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class ComparisonEffect {

    object StartedLoading : ComparisonEffect()

    class FinishedSuccess(val ids: List<String>) : ComparisonEffect()

    class FinishedError(val errorModel: ErrorModel) : ComparisonEffect()

    class Added(val id: String) : ComparisonEffect()

    class Removed(val id: String) : ComparisonEffect()
}
