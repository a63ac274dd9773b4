/*
 * Turns toggle, reset and add-all calls into wishes on one subject and folds them through the
 * transformer into a running list of selected ids for each subscriber.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SelectorFeature @Inject constructor(
    private val transformer: SelectorFeatureTransformer,
) {
    private val wishSubject: PublishSubject<SelectorWish> = PublishSubject.create()
    /**
     * The seed is emitted first, and wishes sent before subscribing are dropped.
     */
    fun observe(selectedIds: List<String>): Observable<List<String>> =
        wishSubject.scan(selectedIds, transformer)

    fun toggle(id: String) {
        wishSubject.onNext(SelectorWish.Toggle(id))
    }

    fun reset() {
        wishSubject.onNext(SelectorWish.Reset)
    }

    fun addAll(ids: List<String>) {
        wishSubject.onNext(SelectorWish.AddAll(ids))
    }
}
