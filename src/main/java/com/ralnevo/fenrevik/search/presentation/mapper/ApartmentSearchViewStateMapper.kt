/*
 * Turns the combined feature states of the apartment search screen into one
 * ApartmentSearchViewState, either as a list or as a matrix, depending on the selected view type.
 * In both modes the order is the same: an error from any involved feature wins first, then a
 * full-screen progress state, then the item list. The item list is always a two-item header, a
 * header row plus a spacer, followed by rows built by ApartmentSearchListMapper or
 * ApartmentMatrixMapper. Favourite and comparison ids are passed into those mappers so that each
 * row can show its own marks.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ProgressItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListState
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewType
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonState
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesState
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.model.ApartmentSearchFeaturesStates
import com.ralnevo.fenrevik.search.presentation.model.hasParams
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewState
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchHeader
import javax.inject.Inject

class ApartmentSearchViewStateMapper @Inject constructor(
    private val listMapper: ApartmentSearchListMapper,
    private val resources: Resources,
    private val matrixMapper: ApartmentMatrixMapper
) {

    /**
     * Picks the builder from the view type alone; the other states are still read, but only those
     * relevant to that mode are passed on.
     */
    fun map(states: ApartmentSearchFeaturesStates): ApartmentSearchViewState {
        return when (states.viewTypeState.viewType) {
            ApartmentSearchViewType.List -> mapList(
                listState = states.listState,
                comparisonState = states.comparisonState,
                favouritesState = states.favouritesState
            )

            ApartmentSearchViewType.Matrix -> mapMatrix(
                comparisonState = states.comparisonState,
                favouritesState = states.favouritesState,
                matrixHousesState = states.matrixHousesState,
                matrixState = states.matrixState,
                complexesState = states.complexesState
            )
        }
    }

    private fun mapList(
        listState: ApartmentSearchListState,
        comparisonState: ComparisonState,
        favouritesState: FavouritesState
    ): ApartmentSearchViewState {
        // takeIf applies to listState.error only, so a list error counts here only while no models
        // are loaded; with models present it becomes a trailing ErrorItem further down. The
        // message comes from the first non-null error in this order. For example, if comparison
        // and list both failed with no models, the comparison message is shown.
        val error = comparisonState.error ?: favouritesState.error ?: listState.error
            .takeIf { listState.models.isEmpty() }

        if (error != null) {
            return ApartmentSearchViewState(
                error = error.message to buildList<ApartmentSearchViewState.RefreshFeature?> {
                    add(
                        ApartmentSearchViewState.RefreshFeature.Comparison.takeIf { comparisonState.error != null }
                    )
                    add(
                        ApartmentSearchViewState.RefreshFeature.Favourites.takeIf { favouritesState.error != null }
                    )
                    // This uses the same condition as the list part of the error chain, so List is
                    // offered for refresh exactly when the list error took part.
                    add(
                        ApartmentSearchViewState.RefreshFeature.List
                            .takeIf { listState.error != null && listState.models.isEmpty() }
                    )
                }.filterNotNull()
            )
        }

        return when {
            // A comparison or favourites load hides the whole list, because rows cannot yet be
            // marked with their ids.
            comparisonState.isLoading || favouritesState.isLoading -> ApartmentSearchViewState(
                isProgressVisible = true
            )

            listState.isLoading && listState.models.isEmpty() -> ApartmentSearchViewState(
                isProgressVisible = true
            )

            // Models are already shown and more are loading, so the rows stay visible with a
            // progress row at the end instead of a full-screen progress state.
            listState.models.isNotEmpty() && listState.isLoading -> ApartmentSearchViewState(
                items = makeListItems(listState, comparisonState, favouritesState) + ProgressItem()
            )

            // This is reached only with models present, because a list error with empty models
            // already returned from the error branch above.
            listState.models.isNotEmpty() && listState.error != null -> ApartmentSearchViewState(
                items = makeListItems(listState, comparisonState, favouritesState) + ErrorItem(errorModel = listState.error)
            )

            else -> ApartmentSearchViewState(
                items = makeListItems(listState, comparisonState, favouritesState)
            )
        }
    }

    private fun makeListItems(
        listState: ApartmentSearchListState,
        comparisonState: ComparisonState,
        favouritesState: FavouritesState
    ): List<ViewType> {
        // The header marker is shown when the search params contain any values, as decided by
        // hasParams.
        val header = makeListHeader(hasSearchParams = listState.params.hasParams())
        val models = listMapper.map(
            source = listState.models,
            favoriteIds = favouritesState.ids,
            comparisonIds = comparisonState.ids
        )
        // The header comes first, so list positions of the apartment rows are shifted by two.
        return header + models
    }

    private fun makeListHeader(hasSearchParams: Boolean): List<ViewType> {
        return listOf(
            ApartmentSearchHeader(
                viewTypeText = resources.getString(R.string.apartments_linear_view),
                viewTypeIcon = R.drawable.ic_linear_view,
                secondButtonText = resources.getString(R.string.apartment_search_filters_name),
                secondButtonIcon = R.drawable.ic_filters,
                isMarkerVisible = hasSearchParams
            ),
            SpaceItem(heightDp = 12, id = "headerSpace")
        )
    }

    private fun mapMatrix(
        comparisonState: ComparisonState,
        favouritesState: FavouritesState,
        matrixHousesState: MatrixHousesState,
        matrixState: MatrixState,
        complexesState: LoadComplexesState
    ): ApartmentSearchViewState {
        // Unlike the list mode, any error here replaces the whole screen, because no partial
        // matrix is kept. The message precedence is comparison, favourites, houses, matrix and
        // then complexes, which differs from the order of the refresh entries below.
        val error = comparisonState.error ?: favouritesState.error ?: matrixHousesState.error ?: matrixState.error ?: complexesState.error

        if (error != null) {
            return ApartmentSearchViewState(
                error = error.message to buildList<ApartmentSearchViewState.RefreshFeature?> {
                    add(
                        ApartmentSearchViewState.RefreshFeature.Comparison.takeIf { comparisonState.error != null }
                    )
                    add(
                        ApartmentSearchViewState.RefreshFeature.Favourites.takeIf { favouritesState.error != null }
                    )
                    add(
                        ApartmentSearchViewState.RefreshFeature.Complexes.takeIf { complexesState.error != null }
                    )
                    add(
                        ApartmentSearchViewState.RefreshFeature.Matrix.takeIf { matrixState.error != null }
                    )
                    add(
                        ApartmentSearchViewState.RefreshFeature.Houses.takeIf { matrixHousesState.error != null }
                    )
                }.filterNotNull()
            )
        }

        return when {
            // matrixState.isLoading is not checked, so while matrix apartments load, the header
            // and houses are built from whatever models matrixState currently holds.
            comparisonState.isLoading
                    || favouritesState.isLoading
                    || matrixHousesState.isLoading
                    || complexesState.isLoading -> ApartmentSearchViewState(
                isProgressVisible = true
            )

            // With no selected complex or no complexes there is nothing to name in the header, so
            // an empty state is returned and makeMatrixHeader, which would throw, is never called.
            matrixHousesState.complexId == null || complexesState.complexes.isNullOrEmpty() -> ApartmentSearchViewState()

            else -> {
                // Combines the house list, the expanded house and the selected entrances with the
                // apartments and both id sets into the matrix rows placed after the header.
                val matrix = matrixMapper.map(
                    houses = matrixHousesState.houses,
                    expandedHouse = matrixHousesState.house,
                    selectedEntrances = matrixHousesState.entrances,
                    apartments = matrixState.models,
                    favouriteIds = favouritesState.ids,
                    comparableIds = comparisonState.ids
                )
                ApartmentSearchViewState(
                    items = makeMatrixHeader(
                        complexId = matrixHousesState.complexId,
                        complexes = complexesState.complexes.orEmpty()
                    ) + matrix
                )
            }
        }
    }

    private fun makeMatrixHeader(
        complexId: String?,
        complexes: List<ResidentialModel>
    ): List<ViewType> {
        // Falls back to the first complex when complexId is not in the list. For example, if
        // complexId is "7" and the list is [A(id "1"), B(id "2")], A's name is used. It throws
        // only when the list is empty, which mapMatrix rules out before calling.
        val complexName = complexes.find { it.id == complexId }?.name
            ?: complexes.firstOrNull()?.name
            ?: throw IllegalArgumentException()
        return listOf(
            ApartmentSearchHeader(
                viewTypeText = resources.getString(R.string.apartments_matrix_view),
                viewTypeIcon = R.drawable.ic_matrix_view,
                secondButtonText = complexName,
                secondButtonIcon = R.drawable.ic_building,
                isMarkerVisible = false
            ),
            SpaceItem(heightDp = 12, id = "headerSpace")
        )
    }
}
