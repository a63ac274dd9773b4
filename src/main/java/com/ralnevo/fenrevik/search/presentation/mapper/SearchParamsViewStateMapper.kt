/*
 * Merges the params load, complexes load, user-typed params and flat-count states into one
 * SearchParamsViewState through RxJava's Function4 apply. A count error, a missing params response
 * or a missing complex list yields a reduced fallback state. That state holds only progress, the
 * first error and the typed ranges. Otherwise the whole form is filled: checkboxes and hints come
 * from the params response, typed values from UserSearchParams, and the complex, house and apply
 * texts from private helpers.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsState
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.presentation.state.RefreshFeature
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsViewState
import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItem

import io.reactivex.functions.Function4

import javax.inject.Inject

/**
 * Resources is used only for the fallback titles and the apply-button texts.
 */
class SearchParamsViewStateMapper @Inject constructor(
    private val resources: Resources
) : Function4<LoadComplexesState, LoadParamsState, UserSearchParams, FlatsCountState, SearchParamsViewState> {

    override fun apply(
        loadComplexesState: LoadComplexesState,
        loadParamsState: LoadParamsState,
        userSearchParams: UserSearchParams,
        flatsCountState: FlatsCountState
    ): SearchParamsViewState {
        // The order is params, complexes, count, so firstOrNull shows a params error first; if
        // only complexes and count failed, the complexes message is shown.
        val errors = listOfNotNull(loadParamsState.error?.message, loadComplexesState.error?.message, flatsCountState.error?.message)
        // Lists every failed feature in that same order, so the one shown message is paired with
        // all needed refreshes, e.g. [Complex, Count] in the case above.
        val needToRefresh = listOfNotNull(
            RefreshFeature.Params.takeIf { loadParamsState.error != null },
            RefreshFeature.Complex.takeIf { loadComplexesState.error != null },
            RefreshFeature.Count.takeIf { flatsCountState.error != null }
        )
        // Without a params response nothing can be filled in, so only the loading flag and the
        // first error are shown. The typed ranges stay: the fragment writes them into the inputs,
        // whose listeners would send empty ones back.
        val fallback = SearchParamsViewState(error = errors.firstOrNull()?.let { message -> message to needToRefresh }, isFullProgressVisible = loadParamsState.isLoading || loadComplexesState.isLoading,
            minSquare = userSearchParams.minSquare.orEmpty(), maxSquare = userSearchParams.maxSquare.orEmpty(),
            minPrice = userSearchParams.minPrice.orEmpty(), maxPrice = userSearchParams.maxPrice.orEmpty())
        // A null params response always gives the fallback, whatever the other states hold.
        return loadParamsState.response?.let {
            // A count error also drops the filled form back to the error state. The full progress
            // ignores flatsCountState.isLoading.
            if (loadComplexesState.complexes == null || flatsCountState.error != null) {
                fallback
            } else {
                // Reached only with a response, a complex list and no count error; error is forced
                // to null here, so a params or complexes error is not shown.
                SearchParamsViewState(
                    complexText = complexText(userSearchParams.complexes, loadComplexesState.complexes),
                    houseText = houseText(userSearchParams.complexes, loadComplexesState.complexes),
                    isHouseSelectorAvailable = userSearchParams.complexes.isNotEmpty(),
                    rooms = it.rooms.map { ParamsCheckboxItem(it, it, userSearchParams.rooms.contains(it)) },
                    years = it.years.map { ParamsCheckboxItem(it, it, userSearchParams.years.contains(it)) },
                    minSquareHint = it.minSquare.toString(),
                    maxSquareHint = it.maxSquare.toString(),
                    minSquare = userSearchParams.minSquare ?: "",
                    maxSquare = userSearchParams.maxSquare.orEmpty(),
                    minPriceHint = it.minPrice.toString(),
                    maxPriceHint = it.maxPrice.toString(),
                    minPrice = userSearchParams.minPrice ?: "",
                    maxPrice = userSearchParams.maxPrice.orEmpty(),
                    applyText = formattedApplyText(flatsCountState),
                    isFullProgressVisible = false,
                    error = null,
                    isApplyEnabled = !flatsCountState.isLoading && flatsCountState.error == null,
                    isApplyProgressVisible = flatsCountState.isLoading
                )

            }
        } ?: fallback
    }


    /**
     * Joins with ", " the names of loaded complexes whose id is selected, in the loaded list's
     * order; unknown ids are skipped, and an empty result falls back to the all-complexes title.
     */
    private fun complexText(selectedComplex: List<SelectedComplex>, complexes: List<ResidentialModel>): String {
        val complexIds = selectedComplex.map { it.id }
        return complexes.filter { complexIds.contains(it.id) }.joinToString { it.name }.takeIf { it.isNotEmpty() }
            ?: resources.getString(R.string.all_complexes_title)
    }

    /**
     * Keys each loaded complex by the selected entry with its id; unselected complexes share the
     * null key and are removed by the filter, as are selections without houses. E.g. complex A
     * with houses 1 and 2 gives "1, 2(A)".
     */
    private fun houseText(selectedComplexes: List<SelectedComplex>, complexes: List<ResidentialModel>): String {
        return complexes
            .associateBy { residentialModel -> selectedComplexes.find { it.id == residentialModel.id } }
            .filter { (selectedComplex, _) -> !selectedComplex?.houses.isNullOrEmpty() }
            .map { (selectedComplex, residentialModel) ->
                val housesForComplex = selectedComplex?.houses.orEmpty()
                // Keeps the model's house order, taking only the selected houses; if none match,
                // the complex still shows as "(A)".
                residentialModel.name to residentialModel.houses.filter { housesForComplex.contains(it) }
        }
            .joinToString { (complexName, complexHouses) ->
                complexHouses.joinToString().plus("($complexName)")
            }
            .takeIf { it.isNotEmpty() }
            ?: resources.getString(R.string.all_houses_title)
    }

    /**
     * Empty while the count loads or has failed; zero gets its own string, otherwise count picks
     * the plural and is its format argument.
     */
    private fun formattedApplyText(countState: FlatsCountState): String {
        return if (!countState.isLoading && countState.error == null) {
            if (countState.count == 0) {
                resources.getString(R.string.apartment_search_filter_zero)
            } else {
                resources.getQuantityString(R.plurals.apartment_search_filters_button, countState.count, countState.count)
            }
        } else {
            ""
        }
    }
}
