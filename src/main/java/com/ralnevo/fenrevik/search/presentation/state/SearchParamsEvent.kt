/*
 * User actions on the search params screen: choosing rooms or year, editing price and area bounds,
 * reset, apply, opening the complex or house pickers, retrying failed parts, and receiving picker
 * results.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

sealed class SearchParamsEvent {
    /**
     * Values arrive as raw strings, so any parsing or validation is left to the handler.
     */
    class RoomsCountClicked(val value: String) : SearchParamsEvent()
    class YearClicked(val value: String) : SearchParamsEvent()
    class MinPriceChanged(val value: String) : SearchParamsEvent()
    class MaxPriceChanged(val value: String) : SearchParamsEvent()
    class MinSquareChanged(val value: String) : SearchParamsEvent()
    class MaxSquareChanged(val value: String) : SearchParamsEvent()
    object ResetParamsClicked : SearchParamsEvent()
    object ComplexClicked : SearchParamsEvent()
    object HouseClicked : SearchParamsEvent()
    object ApplyClicked : SearchParamsEvent()
    class RefreshClicked(val forRefreshFeatures: List<RefreshFeature>) : SearchParamsEvent()
    /**
     * Carries the same payload as HouseSelectorEffect.CloseWithResult.
     */
    class HousesChanged(val complexes: List<SelectedComplex>) : SearchParamsEvent()
    /**
     * Carries the same id list as ComplexSelectorEffect.CloseWithResult.
     */
    class ComplexesChanged(val ids: List<String>) : SearchParamsEvent()
}
