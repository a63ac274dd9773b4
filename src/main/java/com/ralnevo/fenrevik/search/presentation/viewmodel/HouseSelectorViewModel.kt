/*
 * Drives the house selector screen by combining the selection stream from SelectorHouseFeature
 * with the complexes loading stream into one view state built by HouseSelectorViewStateMapper.
 * Each combined emission also caches the latest selection and loaded complexes in fields. Apply
 * and "all" clicks read those cached fields. View events are sent to the two features, whose
 * streams then feed new state back through the same path.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.search.presentation.feature.houseselector.SelectorHouseFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.mapper.HouseSelectorViewStateMapper
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorViewState

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.UUID
import javax.inject.Inject

/**
 * Generated once per process when this file is first used, so every view model instance passes the
 * same value to the mapper.
 */
private val ALL_ID = UUID.randomUUID().toString()

class HouseSelectorViewModel @Inject constructor(
    private var selectedComplexes: List<SelectedComplex>,
    private val selectorFeature: SelectorHouseFeature,
    private val complexesFeature: LoadComplexesFeature,
    private val viewStateMapper: HouseSelectorViewStateMapper,
) : MviViewModel<HouseSelectorViewState, HouseSelectorEffect, HouseSelectorViewEvent>() {

    // Stays null until the complexes stream first emits; until then allClicked returns without
    // doing anything.
    private var allComplexes: List<ResidentialModel>? = null

    init {
        observe()
        complexesFeature.load()
    }

    private fun observe() {
        // combineLatest emits nothing until both sources have emitted once, then emits on every
        // emission of either, paired with the latest of the other.
        Observable.combineLatest(
            selectorFeature.observe(selectedComplexes),
            complexesFeature.observe(),
            BiFunction(::mapViewState)
        ).subscribeByDefault(SimpleObserver {
            onNext = {
                viewState = it
            }
        })
    }

    private fun mapViewState(
        selectedComplexes: List<SelectedComplex>,
        complexesState: LoadComplexesState
    ): HouseSelectorViewState {
        // Overwrites the constructor's initial selection so ApplyClicked and allClicked see the
        // latest emitted one.
        this.selectedComplexes = selectedComplexes
        allComplexes = complexesState.complexes
        return viewStateMapper.apply(ALL_ID, selectedComplexes, complexesState)
    }

    override fun process(viewEvent: HouseSelectorViewEvent) {
        when (viewEvent) {
            HouseSelectorViewEvent.RepeatClicked -> complexesFeature.load()
            HouseSelectorViewEvent.ResetClicked -> selectorFeature.reset()
            is HouseSelectorViewEvent.HouseClicked -> selectorFeature.toggle(
                viewEvent.complexId,
                viewEvent.id
            )
            // Returns the selection from the last combined emission, not any pending toggle not
            // yet emitted.
            HouseSelectorViewEvent.ApplyClicked ->
                viewEffect = HouseSelectorEffect.CloseWithResult(selectedComplexes)
            HouseSelectorViewEvent.AllClicked -> allClicked()
        }
    }

    // Clears the selection when every house of the selected complexes is chosen, otherwise selects them all
    private fun allClicked() {
        val allComplexes = this.allComplexes ?: return
        // All on an empty selection is true, so with no selected complexes the click resets.
        val isAllSelected = { complexes: List<ResidentialModel> ->
            selectedComplexes.all { selectedComplex ->
                selectedComplex.houses.containsAll(
                    complexes.first { it.id == selectedComplex.id }.houses
                )
            }
        }
        val getAll = { complexes: List<ResidentialModel> ->
            selectedComplexes.map { selectedComplex ->
                val model = complexes.first { it.id == selectedComplex.id }
                selectedComplex.id to model.houses
            }
        }
        when {
            // Example: complex A has houses {1,2} and only {1} is selected, so this is false and
            // addAll receives [A to {1,2}].
            isAllSelected(allComplexes) ->
                selectorFeature.reset()
            !isAllSelected(allComplexes) ->
                selectorFeature.addAll(getAll(allComplexes))
        }
    }
}
