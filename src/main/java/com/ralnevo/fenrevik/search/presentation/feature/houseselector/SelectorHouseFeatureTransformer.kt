/*
 * Reducer for house selection across complexes that returns a new list for each wish.
 */
package com.ralnevo.fenrevik.search.presentation.feature.houseselector

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.utils.toggle
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SelectorHouseFeatureTransformer @Inject constructor() :
    BiFunction<List<SelectedComplex>, SelectorHouseWish, List<SelectedComplex>> {

    override fun apply(
        selectedComplexes: List<SelectedComplex>,
        wish: SelectorHouseWish,
    ): List<SelectedComplex> {
        return when (wish) {
            is SelectorHouseWish.Toggle ->
                selectedComplexes.map { complex ->
                    if (complex.id == wish.complexId)
                        // Only the complex with a matching id is copied with its houses toggled,
                        // so an unknown complex id leaves the list unchanged.
                        complex.copy(houses = complex.houses.toggle(wish.id))
                    else complex
                }

            is SelectorHouseWish.AddAll -> {
                // Replaces the whole list instead of merging, so complexes absent from the wish
                // are dropped.
                wish.all.map { (complexId, houses) ->
                    SelectedComplex(complexId, houses)
                }
            }

            // Keeps every complex but clears its houses, so [(c1,[h1])] becomes [(c1,[])].
            SelectorHouseWish.Reset -> selectedComplexes.map { complex ->
                complex.copy(houses = emptyList())
            }
        }
    }
}
