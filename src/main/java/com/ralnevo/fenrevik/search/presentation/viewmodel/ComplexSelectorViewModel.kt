/*
 * Lets the user pick complexes, including a select-all entry, and returns the chosen ids on apply.
 * combineLatest joins the selection stream, which starts from the ids passed in, with the loading
 * state of the complexes, and turns each pair into a view state. While mapping, it refreshes
 * selectedComplexes and allIds, which itemClicked and ApplyClicked then read. init calls observe
 * before load.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SelectorFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.mapper.ComplexSelectorViewStateMapper
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.UUID
import javax.inject.Inject

/**
 * A random id made once per process for the select-all row, so it is very unlikely to match a real
 * complex id.
 */
private val ALL_ID: String = UUID.randomUUID().toString()

class ComplexSelectorViewModel @Inject constructor(
        private var selectedComplexes: List<String>,
        private val selectorFeature: SelectorFeature,
        private val complexesFeature: LoadComplexesFeature,
        private val viewStateMapper: ComplexSelectorViewStateMapper
) : MviViewModel<ComplexSelectorViewState, ComplexSelectorEffect, ComplexSelectorViewEvent>() {

    // Ids of all loaded complexes. It is null while the loading state has no complexes.
    private var allIds:List<String>? = null

    init {
        observe()
        complexesFeature.load()
    }

    private fun observe() {
        // combineLatest emits only after both sources have emitted once, and then again whenever
        // either one changes.
        val observable = Observable.combineLatest(selectorFeature.observe(selectedComplexes), complexesFeature.observe(),
                BiFunction<List<String>, LoadComplexesState, ComplexSelectorViewState> { selectedComplexes, complexes ->
                    mapViewState(selectedComplexes, complexes)
                })

        observable.subscribeByDefault(SimpleObserver {
            onNext = { viewState = it }
        })
    }

    private fun mapViewState(selectedComplexes: List<String>, complexesState: LoadComplexesState): ComplexSelectorViewState {
        // Keeps the latest selection reported by the feature, so apply returns that rather than
        // the list passed to the constructor.
        this.selectedComplexes = selectedComplexes
        allIds = complexesState.complexes?.map { it.id }
        return viewStateMapper.apply(ALL_ID, selectedComplexes, complexesState)
    }

    override fun process(viewEvent: ComplexSelectorViewEvent) {
        when(viewEvent) {
            ComplexSelectorViewEvent.RepeatClicked -> complexesFeature.load()
            ComplexSelectorViewEvent.ResetClicked -> selectorFeature.reset()
            is ComplexSelectorViewEvent.ComplexClicked -> itemClicked(viewEvent.id)
            // The result is the selection from the most recent combined emission.
            ComplexSelectorViewEvent.ApplyClicked -> viewEffect = ComplexSelectorEffect.CloseWithResult(selectedComplexes)
        }
    }

    private fun itemClicked(id: String) {
        // Counts as not all selected while nothing is loaded. For example, with allIds 1, 2 and
        // selected 2, 1, 3, the result is true.
        val isSelectedAll = allIds?.let { selectedComplexes.containsAll(it) } ?: false
        when {
            // Tapping select-all when everything is already selected clears the selection.
            id == ALL_ID && isSelectedAll -> selectorFeature.reset()
            // If no complexes are loaded, tapping select-all does nothing.
            id == ALL_ID && !isSelectedAll -> allIds?.let { selectorFeature.addAll(it) }
            else -> selectorFeature.toggle(id)
        }
    }
}
