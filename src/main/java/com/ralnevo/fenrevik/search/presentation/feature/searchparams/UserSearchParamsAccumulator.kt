/*
 * Reducer that computes the next UserSearchParams from the current one and a wish, used as the
 * scan function in SearchParamsFeature. Each branch builds a new value through copy or the default
 * constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.utils.toggle
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class UserSearchParamsAccumulator @Inject constructor(): BiFunction<UserSearchParams, SearchParamsWish, UserSearchParams> {

    /**
     * The when is an exhaustive expression over the sealed class, so a new wish variant fails
     * compilation until a branch is added. Price and square values replace the field unparsed. For
     * ids, the result follows the order of the ids. For example, current complexes A with houses
     * h1 and ids A, B give A with h1, then B with no houses.
     */
    override fun apply(params: UserSearchParams, wish: SearchParamsWish): UserSearchParams {
        return when (wish) {
            is SearchParamsWish.ToggleRoomCount -> params.copy(
                rooms = params.rooms.toggle(
                    wish.value
                )
            )
            is SearchParamsWish.ToggleYear -> params.copy(
                years = params.years.toggle(
                    wish.value
                )
            )
            is SearchParamsWish.ChangeMinPrice -> params.copy(minPrice = wish.value)
            is SearchParamsWish.ChangeMaxPrice -> params.copy(maxPrice = wish.value)
            is SearchParamsWish.ChangeMinSquare -> params.copy(minSquare = wish.value)
            is SearchParamsWish.ChangeMaxSquare -> params.copy(maxSquare = wish.value)
            // keep already selected complexes with their houses, new ids start with no houses
            is SearchParamsWish.ChangeSelectedComplexesByIds -> params.copy(complexes = wish.selectedComplexes.map { id ->
                params.complexes.find { it.id == id } ?: SelectedComplex(
                    id,
                    emptyList()
                )
            })
            is SearchParamsWish.ChangeSelectedComplexes -> params.copy(complexes = wish.selectedComplexes)
            // Discards every field, selected complexes included, and returns the defaults.
            SearchParamsWish.Refresh -> UserSearchParams()
        }
    }
}
