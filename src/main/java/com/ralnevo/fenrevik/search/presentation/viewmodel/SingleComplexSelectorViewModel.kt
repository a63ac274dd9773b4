/*
 * Drives a single-complex picker. It combines a selection stream seeded with the starting id and
 * the loaded-complexes stream into view states, and starts the complexes load after subscribing.
 * Mapping each combined pair also stores the latest selected id, and that id is what ApplyClicked
 * returns.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SingleComplexSelectorFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.mapper.SingleComplexSelectorViewStateMapper
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorViewState

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * The selectedComplex field starts as the injected id and is replaced on each combined emission.
 */
class SingleComplexSelectorViewModel @Inject constructor(
    private var selectedComplex: String,
    private val selectorFeature: SingleComplexSelectorFeature,
    private val complexesFeature: LoadComplexesFeature,
    private val viewStateMapper: SingleComplexSelectorViewStateMapper
) : MviViewModel<SingleComplexSelectorViewState, SingleComplexSelectorEffect, SingleComplexSelectorViewEvent>() {

    init {
        observe()
        complexesFeature.load()
    }

    private fun observe() {
        // Emits only after both the selection and the complexes streams have each emitted at least
        // once.
        val states = Observable.combineLatest(
            selectorFeature.observe(selectedComplex),
            complexesFeature.observe(),
            BiFunction(::mapViewState)
        )
        states.subscribeByDefault(SimpleObserver<SingleComplexSelectorViewState> { onNext = { viewState = it } })
    }

    private fun mapViewState(
        selectedComplex: String,
        complexesState: LoadComplexesState
    ): SingleComplexSelectorViewState {
        // Storing the id here keeps it current for ApplyClicked. Before the first combined
        // emission, the field still holds the constructor value.
        this.selectedComplex = selectedComplex
        return viewStateMapper.apply(selectedComplex, complexesState)
    }

    override fun process(viewEvent: SingleComplexSelectorViewEvent) {
        when (viewEvent) {
            // Retrying reloads the complexes, and the new state then flows through the same
            // combined stream.
            SingleComplexSelectorViewEvent.RepeatClicked -> complexesFeature.load()
            is SingleComplexSelectorViewEvent.ComplexClicked -> selectorFeature.toggle(viewEvent.id)
            // Returns the last id stored by mapViewState.
            SingleComplexSelectorViewEvent.ApplyClicked ->
                viewEffect = SingleComplexSelectorEffect.CloseWithResult(selectedComplex)
        }
    }
}
