/*
 * Bundles seven state objects for the apartment search screen into one value: view type, complex
 * loading, comparison, favourites, list, matrix houses and matrix.
 */
package com.ralnevo.fenrevik.search.presentation.model

import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListState
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeState
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonState
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesState
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy, and two
 * instances compare by identity.
 */
class ApartmentSearchFeaturesStates(
    val viewTypeState: ApartmentSearchViewTypeState,
    val complexesState: LoadComplexesState,
    val comparisonState: ComparisonState,
    val favouritesState: FavouritesState,
    val listState: ApartmentSearchListState,
    val matrixHousesState: MatrixHousesState,
    val matrixState: MatrixState
)
