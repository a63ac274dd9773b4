/*
 * Effects that FavouritesAccumulator folds into FavouritesState: loading started, the load
 * finished with ids or with an error, or one id was added or removed.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class FavouritesEffect {

    object StartedLoading : FavouritesEffect()

    class FinishedSuccess(val ids: List<String>) : FavouritesEffect()

    class FinishedError(val errorModel: ErrorModel) : FavouritesEffect()

    class Added(val id: String) : FavouritesEffect()

    class Removed(val id: String) : FavouritesEffect()
}
