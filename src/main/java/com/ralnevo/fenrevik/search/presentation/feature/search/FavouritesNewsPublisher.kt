/*
 * Maps favourite effects to search view effects: Added and Removed set the matching view effect,
 * including the reverts after a failed write, and loading effects publish nothing.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.coreui.presentation.mvi.IViewEffect
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEffect

class FavouritesNewsPublisher(
    private val viewEffect: IViewEffect<ApartmentSearchViewEffect>
) {

    operator fun invoke(effect: FavouritesEffect) {
        when(effect) {
            is FavouritesEffect.Added -> viewEffect.viewEffect = ApartmentSearchViewEffect.FlatAddedToFavourite
            is FavouritesEffect.Removed -> viewEffect.viewEffect = ApartmentSearchViewEffect.FlatRemovedFromFavourite
            else -> Unit
        }
    }
}
