/*
 * Reducer for single selection in which Toggle replaces the current id with the wish's id, so
 * repeating the same id keeps it selected rather than clearing it.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SingleComplexSelectorFeatureTransformer @Inject constructor() :
    BiFunction<String, SingleComplexSelectorWish, String> {

    override fun apply(selectedComplex: String, wish: SingleComplexSelectorWish): String {
        return when (wish) {
            is SingleComplexSelectorWish.Toggle ->
                wish.id
        }
    }
}
