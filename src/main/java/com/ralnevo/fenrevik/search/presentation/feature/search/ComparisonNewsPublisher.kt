/*
 * Maps comparison effects to one-off view effects for the search screen; loading effects and load
 * results set nothing.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.coreui.presentation.mvi.IViewEffect
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEffect

class ComparisonNewsPublisher(private val viewEffect: IViewEffect<ApartmentSearchViewEffect>) {

    operator fun invoke(effect: ComparisonEffect) {
        // A revert after a failed write also arrives here, so a failed add shows the removed
        // message.
        if (effect is ComparisonEffect.Added) {
            viewEffect.viewEffect = ApartmentSearchViewEffect.FlatAddedToComparison
        } else if (effect is ComparisonEffect.Removed) {
            viewEffect.viewEffect = ApartmentSearchViewEffect.FlatRemovedFromComparison
        }
    }
}
