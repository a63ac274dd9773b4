/*
 * Feeds house-selection commands through one subject and folds them through the transformer into a
 * list of complexes with their chosen houses, separately for each subscriber.
 */
package com.ralnevo.fenrevik.search.presentation.feature.houseselector

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SelectorHouseFeature @Inject constructor(
    private val transformer: SelectorHouseFeatureTransformer,
) {
    private val wishSubject: PublishSubject<SelectorHouseWish> = PublishSubject.create()
    /**
     * The seed is emitted first, and wishes sent before subscribing are lost.
     */
    fun observe(selectedComplexes: List<SelectedComplex>): Observable<List<SelectedComplex>> =
        wishSubject.scan(selectedComplexes, transformer)

    fun toggle(complexId: String, houseId: String) {
        wishSubject.onNext(SelectorHouseWish.Toggle(complexId, houseId))
    }

    fun reset() {
        wishSubject.onNext(SelectorHouseWish.Reset)
    }

    /**
     * Each pair holds a complex id and its house ids.
     */
    fun addAll(all: List<Pair<String, List<String>>>) {
        wishSubject.onNext(SelectorHouseWish.AddAll(all))
    }
}
