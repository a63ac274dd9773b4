/*
 * Holds the search view type as a stream: toggle pushes a wish into a subject, and observe folds
 * each wish through the injected accumulator.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ApartmentSearchViewTypeFeature @Inject constructor(
    private val accumulator: ApartmentSearchViewTypeAccumulator
) {

    private val wishSubject = PublishSubject.create<ApartmentSearchViewTypeWish>()

    fun observe(viewType: ApartmentSearchViewType): Observable<ApartmentSearchViewTypeState> {
        // Scan emits the starting state first; wishes sent before anyone subscribes are lost,
        // because a PublishSubject keeps none.
        return wishSubject.scan(ApartmentSearchViewTypeState(viewType), accumulator)
    }

    fun toggle() {
        wishSubject.onNext(ApartmentSearchViewTypeWish.Toggle)
    }

}
