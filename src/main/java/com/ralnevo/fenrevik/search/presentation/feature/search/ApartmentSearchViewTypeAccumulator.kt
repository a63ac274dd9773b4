/*
 * Reduces view-type wishes into view-type state, as a BiFunction suited to RxJava scan.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ApartmentSearchViewTypeAccumulator @Inject constructor(): BiFunction<ApartmentSearchViewTypeState, ApartmentSearchViewTypeWish, ApartmentSearchViewTypeState> {
    override fun apply(state: ApartmentSearchViewTypeState, wish: ApartmentSearchViewTypeWish): ApartmentSearchViewTypeState {
        return  when(wish){
            ApartmentSearchViewTypeWish.Toggle -> toggle(state)
        }
    }

    private fun toggle(state: ApartmentSearchViewTypeState): ApartmentSearchViewTypeState {
        // Toggling flips the layout: List becomes Matrix and Matrix becomes List, and copy keeps
        // every other field unchanged.
        val type = when(state.viewType){
            ApartmentSearchViewType.List -> ApartmentSearchViewType.Matrix
            ApartmentSearchViewType.Matrix -> ApartmentSearchViewType.List
        }
        return state.copy(viewType = type)
    }
}
