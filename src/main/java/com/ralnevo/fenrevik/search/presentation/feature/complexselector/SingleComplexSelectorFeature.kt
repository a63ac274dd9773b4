/*
 * Single-choice selector in which toggle wishes flow through a subject and are folded by the
 * transformer into the currently selected id.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SingleComplexSelectorFeature @Inject constructor(
    private val transformer: SingleComplexSelectorFeatureTransformer,
) {
    private val wishSubject: PublishSubject<SingleComplexSelectorWish> = PublishSubject.create()
    /**
     * The seed is emitted on subscribe, and earlier wishes are lost.
     */
    fun observe(selectedId: String): Observable<String> =
        wishSubject.scan(selectedId, transformer)

    fun toggle(id: String) {
        wishSubject.onNext(SingleComplexSelectorWish.Toggle(id))
    }
}
