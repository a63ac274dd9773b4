/*
 * Builds the search-parameters screen state by combining four streams (loaded complexes, loaded
 * params, the user's edited params and the flat count) through one mapper, and turns view events
 * into feature calls or one-shot effects. The mutable userSearchParams field holds the most recent
 * params. Each emission of the edited-params stream overwrites it, and the selector, apply and
 * refresh handlers all read it. init subscribes first, then requests the initial count, the
 * complexes load and the params load for the starting complexes.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.SearchParamsFeature
import com.ralnevo.fenrevik.search.presentation.mapper.SearchParamsViewStateMapper
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.presentation.state.RefreshFeature
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsEvent
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsViewEffect
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsViewState

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so the injected starting params and features are shared within that scope.
 */
@FragmentScope
class SearchParamsViewModel @Inject constructor(
    private var userSearchParams: UserSearchParams,
    private val searchParamsFeature: SearchParamsFeature,
    private val flatsCountFeature: FlatsCountFeature,
    private val loadParamsFeature: LoadParamsFeature,
    private val loadComplexesFeature: LoadComplexesFeature,
    private val statesMapper: SearchParamsViewStateMapper
) : MviViewModel<SearchParamsViewState, SearchParamsViewEffect, SearchParamsEvent>() {

    init {
        observe()
        flatsCountFeature.paramsChanged(userSearchParams)
        loadComplexesFeature.load()
        loadParamsFeature.load(userSearchParams.complexes)
    }

    private fun observe() {
        // combineLatest emits nothing until all four sources have emitted once. After that, any
        // source emitting produces a new view state from the latest value of each.
        val states = Observable.combineLatest(
            loadComplexesFeature.observe(),
            loadParamsFeature.observe(),
            searchParamsFeature.observe(userSearchParams)
                .doOnNext { params ->
                    // Params depend on the selected complexes, so reload them when the selection changes
                    if (params.complexes != userSearchParams.complexes) {
                        // For example, a change from complexes [A] to [A, B] reloads params for
                        // [A, B], while an emission with an unchanged list does not reload.
                        loadParamsFeature.load(params.complexes)
                    }
                    // This must come after the comparison above, otherwise the old and new
                    // complexes would always be equal and params would never reload.
                    userSearchParams = params
                    // The count is requested again on every params emission, even when only a
                    // price or area bound changed.
                    flatsCountFeature.paramsChanged(params)
                },
            flatsCountFeature.observe(FlatsCountState()),
            statesMapper
        )
        // Assigning viewState publishes each combined state to the view.
        states.subscribeByDefault(SimpleObserver<SearchParamsViewState> { onNext = { viewState = it } })
    }

    override fun process(viewEvent: SearchParamsEvent) {
        when (viewEvent) {
            is SearchParamsEvent.RoomsCountClicked -> {
                searchParamsFeature.toggleRoomCount(viewEvent.value)
            }
            is SearchParamsEvent.YearClicked -> {
                searchParamsFeature.toggleYear(viewEvent.value)
            }
            is SearchParamsEvent.MinPriceChanged -> {
                searchParamsFeature.changeMinPrice(viewEvent.value)
            }
            is SearchParamsEvent.MaxPriceChanged -> {
                searchParamsFeature.changeMaxPrice(viewEvent.value)
            }
            is SearchParamsEvent.MinSquareChanged -> {
                searchParamsFeature.changeMinSquare(viewEvent.value)
            }
            is SearchParamsEvent.MaxSquareChanged -> {
                searchParamsFeature.changeMaxSquare(viewEvent.value)
            }
            SearchParamsEvent.ComplexClicked -> {
                // The effect carries the complexes from the last params emission, not from the
                // starting params.
                viewEffect = SearchParamsViewEffect.OpenComplexSelector(userSearchParams.complexes)
            }
            SearchParamsEvent.HouseClicked -> {
                viewEffect = SearchParamsViewEffect.OpenHouseSelector(userSearchParams.complexes)
            }
            SearchParamsEvent.ResetParamsClicked -> {
                // The reset is delegated to the feature, and the field is not changed here.
                searchParamsFeature.refresh()
            }
            // The result is whatever the last params emission stored in the field.
            SearchParamsEvent.ApplyClicked ->
                viewEffect = SearchParamsViewEffect.CloseWithResult(userSearchParams)
            is SearchParamsEvent.RefreshClicked -> refresh(viewEvent.forRefreshFeatures)
            is SearchParamsEvent.ComplexesChanged -> searchParamsFeature.changeSelectedComplexesByIds(
                viewEvent.ids
            )
            is SearchParamsEvent.HousesChanged -> searchParamsFeature.changeSelectedComplexes(
                viewEvent.complexes
            )
            else -> Unit
        }
    }

    /**
     * Runs the requested reloads in list order. An empty list does nothing, and a repeated entry
     * triggers its load again.
     */
    private fun refresh(forRefreshFeatures: List<RefreshFeature>) {
        forRefreshFeatures.forEach {
            when (it) {
                RefreshFeature.Complex ->
                    loadComplexesFeature.load()
                // Reloads params for the currently stored complexes, not the injected starting
                // ones.
                RefreshFeature.Params ->
                    loadParamsFeature.load(userSearchParams.complexes)
                RefreshFeature.Count ->
                    flatsCountFeature.paramsChanged(userSearchParams)
                else -> Unit
            }
        }
    }
}
