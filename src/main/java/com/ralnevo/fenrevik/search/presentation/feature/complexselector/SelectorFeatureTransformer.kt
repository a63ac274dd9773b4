/*
 * Reducer for multi-selection that takes the current ids and a wish and returns the next list
 * without changing its input.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

import com.ralnevo.fenrevik.search.utils.toggle
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SelectorFeatureTransformer @Inject constructor() :
    BiFunction<List<String>, SelectorWish, List<String>> {

    override fun apply(selectedComplexes: List<String>, wish: SelectorWish): List<String> {
        return when (wish) {
            is SelectorWish.Toggle ->
                selectedComplexes.toggle(wish.id)

            is SelectorWish.AddAll ->
                (selectedComplexes + wish.ids).distinct()

            SelectorWish.Reset -> emptyList()
        }
    }

}
